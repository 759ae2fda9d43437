/*
 * A back button sprite that darkens to grey while pressed and, on release, restores full colour
 * and pops the current scene from the Director.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;

public class BoxLayer4_Back extends SYSprite {

	public BoxLayer4_Back(float x, float y) {
		super(Textures.box_back, x, y);

		this.setTouchEnabled(true);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		AudioManager.playEffect(R.raw.box_click);

		// A 150 grey tint dims the button as press feedback; the end handler resets it to 255
		// white, which shows the texture untinted.
		setColor(WYColor3B.make(150, 150, 150));

		return true;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		
		setColor(WYColor3B.make(255, 255, 255));
		
		Director.getInstance().popScene();
		return true;
	}

}
