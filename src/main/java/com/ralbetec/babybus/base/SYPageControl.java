/*
 * Builds a PageControl of sprite pages whose click handler shows a "loading..." label, loads that
 * card's textures and then calls goNextScene on the owning layer. Texture loading runs on a worker
 * thread through reflective calls to loadCard and unloadCard on <package>.Textures. A static index
 * remembers which card is loaded, so clicking the same card again skips reloading and switching
 * cards unloads the previous one first.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.colorII.util.ReflectUtil;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class SYPageControl extends PageControl {
	/**
	 * Static, so it is shared by every control; -1 means no card is loaded.
	 */
	public static int loadingCardIndex = -1;
	public int LOADING_TAG = 987654311;
	boolean canClickflag = true;

	/**
	 * Returns null for a null or empty array. The returned object is a plain PageControl, and the
	 * SYPageControl instance exists only to own the inner callback and its click flag.
	 */
	public static PageControl make(final Layer layer, final Sprite[] items,
			int initPageIndex) {
		if (items == null || items.length == 0) {
			return null;
		}
		final PageControl pagePontrol = PageControl.make();
		pagePontrol.setPageSpacing(25);
		for (Sprite sySprite : items) {
			pagePontrol.addPage(sySprite);
		}
		pagePontrol.setInitialPage(initPageIndex);
		SYPageControl pc = new SYPageControl();
		pagePontrol.setCallback(pc.new SYPageControlCallBack(layer));

		return pagePontrol;
	}

	class SYPageControlCallBack implements
			PageControl.IPageControlCallback {
		Layer layer;

		public SYPageControlCallBack(Layer layer) {
			this.layer = layer;
		}

		public void onPageChanged(int previousPage, int currentPage) {

		}

		/**
		 * The flag goes false after the first click, so later clicks on this control are ignored.
		 * showloading is deferred with scheduleOnce, so the label is added before loading starts.
		 */
		public void onPageClicked(int pageId, final int index) {
			if (canClickflag) {
				AudioManager.stopBackgroundMusic();
				Label loading = (Label) Label.make("loading...", 25)
						.autoRelease(true);
				loading.setColor(WYColor3B.make(255, 0, 255));
				loading.setPosition(400, 240);
				loading.setTag(LOADING_TAG);
				layer.addChild(loading);
				layer.scheduleOnce(new TargetSelector(this,
						"showloading(float, int)", new Object[] { 0f, index }));
			}
			canClickflag = false;
		}

		/**
		 * The layer must have a public goNextScene(float, int), since it is found through the
		 * selector string. Example: with card 2 loaded, clicking 5 calls unloadCard(2), then
		 * loadCard(5), then sets the index to 5.
		 */
		public void showloading(float t, final int index) {
			if (index == loadingCardIndex) {
				layer.scheduleOnce(new TargetSelector(layer,
						"goNextScene(float, int)", new Object[] { 0f, index }));
			} else {
				new Thread() {
					@Override
					public void run() {
						try {
							if (loadingCardIndex != -1) {
								ReflectUtil
										.invokeStaticMethod(
												IoBo.PACKAGE_NAME
														+ ".Textures",
												"unloadCard",
												new Object[] { loadingCardIndex });
							}
							ReflectUtil
									.invokeStaticMethod(IoBo.PACKAGE_NAME
											+ ".Textures", "loadCard",
											new Object[] { index });
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Set even when a reflective call threw, so a failed load is still treated
						// as loaded on the next click.
						loadingCardIndex = index;
						layer.scheduleOnce(new TargetSelector(layer,
								"goNextScene(float, int)", new Object[] { 0f,
										index }));
					}
				}.start();
			}
		}

		public void onPagePositionChanged(int page, int position, float offset) {

		}

	}
}
