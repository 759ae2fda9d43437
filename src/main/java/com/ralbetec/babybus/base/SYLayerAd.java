/*
 * An abstract layer that attaches one ad view to the Android activity when it enters and detaches
 * it when it exits. The ad type comes from an integer preference keyed by prefix, "_ad_" and
 * language, and both jOnEnter and jOnExit read that same key to pick the same view. Views are
 * created and removed inside runOnUiThread. Subclasses supply the layout params used to place each
 * view.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.colorII.Const;
import com.ralbetec.babybus.colorII.util.SharedPreUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;

import jp.Adlantis.Android.AdlantisView;

public abstract class SYLayerAd extends SYLayer implements
		INodeVirtualMethods {
	// Domob
	public DomobAdView domobAD;
	// Google
	public AdView googleAD;
	// WiYun
	public com.wiyun.ad.AdView wiAD;
	// Adlantis
	public AdlantisView greeAD;
	/**
	 * Forms the preference key, e.g. "box_ad_" + language for box layers and "game_ad_" + language
	 * otherwise.
	 */
	String adPrefix = "game";

	/**
	 * for box
	 */
	public SYLayerAd(boolean isBoxLayer) {
		super();
		adPrefix = (isBoxLayer) ? "box" : adPrefix;
		setNoDraw(true);
		// Registers this object to receive the engine's j-prefixed lifecycle callbacks below.
		setJavaVirtualMethods(this);
	}

	public SYLayerAd() {
		super();
		setNoDraw(true);
		setJavaVirtualMethods(this);
	}

	public void jDraw() {

	}

	public void jOnEnter() {
		final Activity act = (Activity) Director.getInstance()
				.getContext();

		int gameAd = SharedPreUtil.getValueInt(act, adPrefix + "_ad_"
				+ DataBaseBo.getLanguage());
		// 0 selects the AdView banner, but on screens where Const.WIDTH*Const.HEIGHT is at most
		// 153600 (320*480) it is saved as 2. Later reads, including jOnExit, then see the Domob
		// branch.
		if (gameAd == 0 && (Const.WIDTH * Const.HEIGHT) <= (320 * 480)) {
			SharedPreUtil.setValue(act, adPrefix + "_ad_"
					+ DataBaseBo.getLanguage(), 2);
			gameAd = 2;
		}
		if (gameAd == 0) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					googleAD = new AdView(act, AdSize.BANNER,
							"YOUR_ADMOB_PUBLISHER_ID");
					// This branch casts the params to FrameLayout.LayoutParams, so the subclass
					// result must be that type here; its size is then forced to wrap content.
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) setADLayoutParams();
					lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					act.addContentView(googleAD, lp);
					AdRequest request = new AdRequest();
					googleAD.loadAd(request);

				}
			});
		} else if (gameAd == 2) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					domobAD = new DomobAdView(act);
					act.addContentView(domobAD, setADLayoutParams());
					DomobAdManager.setPublisherId("YOUR_DOMOB_PUBLISHER_ID");
					domobAD.setRequestInterval(20);
				}
			});
		} else if (gameAd == 3) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					wiAD = new com.wiyun.ad.AdView(act);
					wiAD.setResId("YOUR_WIYUN_RES_ID");
					wiAD.setGoneIfFail(true);
					act.addContentView(wiAD, setADLayoutParams());
					wiAD.setRefreshInterval(30);
					wiAD.requestAd();
				}
			});
		} else if (gameAd == 4) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					greeAD = new AdlantisView(act);
					act.addContentView(greeAD, setADLayoutParams());
					greeAD.setPublisherID("YOUR_ADLANTIS_PUBLISHER_ID");
				}
			});
		}
	}

	/**
	 * The null checks cover exit before the posted creation runnable has run. If the preference
	 * changed since jOnEnter, a different branch is taken and the view actually added is left in
	 * place.
	 */
	public void jOnExit() {
		final Activity act = (Activity) Director.getInstance()
				.getContext();

		int gameAd = SharedPreUtil.getValueInt(act, adPrefix + "_ad_"
				+ DataBaseBo.getLanguage());
		if (gameAd == 0) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					if (googleAD != null)
						((ViewGroup) googleAD.getParent())
								.removeView(googleAD);
				}
			});
		} else if (gameAd == 2) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					if (domobAD != null) {
						((ViewGroup) domobAD.getParent())
								.removeView(domobAD);
					}
				}
			});
		} else if (gameAd == 3) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					if (wiAD != null)
						((ViewGroup) wiAD.getParent()).removeView(wiAD);
				}
			});
		} else if (gameAd == 4) {
			act.runOnUiThread(new Runnable() {
				public void run() {
					if (greeAD != null)
						((ViewGroup) greeAD.getParent())
								.removeView(greeAD);
				}
			});
		}
	}

	public void jOnEnterTransitionDidFinish() {
	}

	/**
	 * 按屏幕分辨率判断可不可以显示谷歌广告
	 */
	public static boolean canShowAdmob() {
		return (Const.WIDTH == 1280 && Const.HEIGHT == 800)
				|| (Const.WIDTH == 1024 && Const.HEIGHT == 600)
				|| (Const.WIDTH == 1024 && Const.HEIGHT == 768)
				|| (Const.WIDTH == 960 && Const.HEIGHT == 640)
				|| (Const.WIDTH == 854 && Const.HEIGHT == 480)
				|| (Const.WIDTH == 800 && Const.HEIGHT == 480);
	}

	/**
	 * Called on the UI thread once for each ad view that is attached, and its result is passed to
	 * addContentView.
	 */
	public abstract ViewGroup.LayoutParams setADLayoutParams();
}
