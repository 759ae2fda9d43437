/*
 * A balloon sprite shown at three-quarter scale that carries a "hot app" label as a child and
 * pulses when touched.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.sound.AudioManager;

public class BoxLayer5_Ballon extends SYSprite {

	public BoxLayer5_Ballon(float x, float y) {
		super(Textures.box_bg5_5, x, y);

		this.setScale(0.75f);
		
		SYSprite spriteHotapp = new SYSprite(Textures.box_hotapp);
		// The label is placed in the balloon's own coordinates, horizontally centred at 75% of its
		// height, so it scales along with its parent.
		spriteHotapp.setPosition(this.getWidth() / 2, this.getHeight() * 75 / 100);
		this.addChild(spriteHotapp);
		
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		AudioManager.playEffect(R.raw.box_click);
		
		// The scale goes from 0.75 to 0.5 over half a second and the reverse goes back, so the
		// pulse ends at the scale set in the constructor; the touch result is left to the base
		// class.
		ScaleTo scaleTo1 = (ScaleTo) ScaleTo.make(0.5f, 0.75f, 0.5f).autoRelease();
		ScaleTo scaleTo2 = (ScaleTo)scaleTo1.reverse().autoRelease();
		Sequence sequence = (Sequence) Sequence.make(scaleTo1,scaleTo2).autoRelease();
		this.runAction(sequence);
		return super.wyTouchesBegan(event);
	}

}
