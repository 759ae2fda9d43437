/*
 * A touchable bird sprite anchored at its bottom centre. Each touch stops any running action,
 * resets to the first frame, plays the bird sound and flaps through four frames alternating two
 * textures, 0.2 seconds each.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * 小鸟
 * 
 */
public class BoxLayer3_Bird extends SYSprite {

	public BoxLayer3_Bird(float x, float y) {
		super(Textures.box_bird1, x, y);
		this.setAnchor(0.5f, 0);//底部中间
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Stopping first lets each new touch restart the flap from frame one rather than run a
		// second animation alongside the first.
		this.stopAllActions();
		this.setTexture(Textures.box_bird1);
		AudioManager.playEffect(R.raw.box_bird);
		this.playAnimate(0.2f, new Texture2D[]{Textures.box_bird1,Textures.box_bird2,
				Textures.box_bird1,Textures.box_bird2});
		return true;
	}
	
}
