/*
 * An ostrich sprite cut from a texture atlas and placed at a fixed point, which plays a sound and
 * a six-frame animation when touched.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

public class BoxLayer5_Ostrich extends SYSprite {

	public BoxLayer5_Ostrich(WYRect rect) {
		super(Textures.box_ostrich, rect);
		
		this.setPosition(710, 68);
		
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Stopping actions and resetting to the first frame rect lets repeated touches restart the
		// animation cleanly.
		this.stopAllActions();
		setTextureRect(ZwoptexManager.getFrameRect("box/ostrich.plist", "ostrich1.png"));
		
		AudioManager.playEffect(R.raw.box_ostrich);
		
		// Frame rects are looked up by name in the box/ostrich.plist atlas; six frames at 0.15
		// seconds each run about 0.9 seconds.
		playAnimate(0.15f, new WYRect[] {
				ZwoptexManager.getFrameRect("box/ostrich.plist", "ostrich1.png"),
				ZwoptexManager.getFrameRect("box/ostrich.plist", "ostrich2.png"),
				ZwoptexManager.getFrameRect("box/ostrich.plist", "ostrich3.png"), 
				ZwoptexManager.getFrameRect("box/ostrich.plist", "ostrich4.png"),
				ZwoptexManager.getFrameRect("box/ostrich.plist", "ostrich5.png"),
				ZwoptexManager.getFrameRect("box/ostrich.plist", "ostrich6.png")});
		
		return true;
	}
}
