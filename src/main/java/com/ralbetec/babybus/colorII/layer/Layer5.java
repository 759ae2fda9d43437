/*
 * The album scene plays the first background track, then adds its background, a back button with
 * index 4, and an album opened at pageIndex.
 */
package com.ralbetec.babybus.colorII.layer;

import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Layer5Bo;
import com.wiyun.engine.sound.AudioManager;

/**
 * 5号场景
 */
public class Layer5 extends ColorLayer {

	Layer5Bo bo = new Layer5Bo(this);

	public Layer5(int pageIndex) {
		AudioManager.playBackgroundMusic(R.raw.sound_bg1);

		bo.addBackground(Textures.bg5, this);
		// 返回按钮
		bo.addBackClearButton(this, 4);
		bo.addAlbum(pageIndex);
	}

}
