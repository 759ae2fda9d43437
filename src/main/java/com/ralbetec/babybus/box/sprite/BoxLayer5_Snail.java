/*
 * A snail sprite that loops a two-frame crawl animation while moving back and forth over a fixed
 * distance. The constructor starts a 30-second move to the right; each time a move stops,
 * SnailCallBack flips the sprite, starts a 20-second move the other way and toggles the shared
 * isRight field, so the snail keeps patrolling. Touching it plays a click and a short scale pulse.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class BoxLayer5_Snail extends SYSprite {

	/**
	 * Read in onStop before being toggled, so it tells whether the move that just finished went
	 * right; it starts true because the first move goes right.
	 */
	boolean isRight = true;

	// Turns the snail around and starts the next crawl each time a move ends
	class SnailCallBack implements Action.Callback {

		@Override
		public void onStart(int actionPointer) {
		}

		@Override
		public void onStop(int actionPointer) {
			setFlipX(isRight);
			if (isRight) {
				// The distance is four-fifths of the box_bg5_2 width; for example, a width of 500
				// gives a 400-pixel move.
				MoveBy moveBy = (MoveBy) MoveBy
						.make(20,
								-(Textures.box_bg5_2.getWidth() * 4 / 5), 0)
						.autoRelease();
				
				runAction(moveBy);
				// Each new move gets its own SnailCallBack, whose onStop starts the next move,
				// keeping the chain going.
				moveBy.setCallback(new SnailCallBack());
			} else {
				MoveBy moveBy = (MoveBy) MoveBy
						.make(20,
								Textures.box_bg5_2.getWidth() * 4 / 5, 0)
						.autoRelease();
				
				runAction(moveBy);
				moveBy.setCallback(new SnailCallBack());
			}
			
			isRight = !isRight;
		}

		@Override
		public void onUpdate(int actionPointer, float t) {

		}

	}
	
	public BoxLayer5_Snail() {
		super(Textures.box_snail1);

		this.setPosition(68, 447);
				
		// The trailing true makes the two-frame animation repeat without end, separately from the
		// moves.
		playAnimate(0.4f, new Texture2D[] { Textures.box_snail1,
				Textures.box_snail2 }, true);
		
		MoveBy moveBy = (MoveBy) MoveBy
				.make(30,
						Textures.box_bg5_2.getWidth() * 4 / 5, 0)
				.autoRelease();
		
		runAction(moveBy);
		
		moveBy.setCallback(new SnailCallBack());
		
		this.setTouchEnabled(true);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		AudioManager.playEffect(R.raw.box_click);
		// The scale goes from 1 to 0.75 in half a second and back through the reverse, so the
		// pulse ends at normal size.
		ScaleTo scaleTo1 = (ScaleTo) ScaleTo.make(0.5f, 1f, 0.75f).autoRelease();
		ScaleTo scaleTo2 = (ScaleTo)scaleTo1.reverse().autoRelease();
		Sequence sequence = (Sequence) Sequence.make(scaleTo1,scaleTo2).autoRelease();
		this.runAction(sequence);
		return true;
	}
}
