/*
 * Shows a white ColorLayer with the loading picture drawn over it, stops background music, and one
 * second later switches to the layer named by the caller, passing on the loading method name it
 * was given. The ad view is placed centred at the bottom of the screen.
 */
package com.ralbetec.babybus.box;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.colorII.Sounds;
import com.ralbetec.babybus.colorII.util.Texture2DUtil;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 加载界面
 */
public class LoadingLayer extends SYLayerAd {

	public LoadingLayer(final String layerName, final String loadMethod) {

		// 显示背景
		ColorLayer clMask = (ColorLayer) ColorLayer.make(
				WYColor4B.make(255, 255, 255, 255)).autoRelease();
		addChild(clMask);
		SYBo syBo = new SYBo();
		syBo.addBackground(
				Texture2DUtil.makePNG_Temp("box/loading.png"), this);
		AudioManager.stopBackgroundMusic();

		// The callback is looked up by this signature string, so renaming gotoLayer or changing
		// its parameters breaks the hand-off; the 0f fills the dt parameter.
		scheduleOnce(new TargetSelector(this, "gotoLayer(float,String,String)", new Object[] { 0f, layerName, loadMethod }), 1.0f);

	}

	public void gotoLayer(float dt, String layerName, String loadMethod) {

		// 加载开机动画声音
		Sounds.loadWelcomeSounds();
		// 切换到指定画面
		SYBo syBo = new SYBo();
		// Welcome sounds are loaded before the switch; REALSE_ALL and LOADING_NOT are passed
		// through as they stand.
		syBo.gotoLayer(this, layerName, loadMethod, REALSE_ALL, LOADING_NOT);

	}

	// 设置广告位置
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		return params;

	}

}
