/*
 * Builds the welcome screen's decorations on the WelcomeLayer given to the constructor: a
 * swipeable pager of five cards, two blinking stars and falling snowflakes. That layer is the only
 * shared state, and each method adds its sprites to it. addSnow takes a float because the layer
 * schedules it as a repeating timer callback, so each call spawns exactly one flake.
 */
package com.ralbetec.babybus.colorII.business;

import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYPageControl;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.layer.WelcomeLayer;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.Utilities;

import org.apache.commons.lang.math.RandomUtils;

public class WelcomeLayerBo extends SYBo {

	WelcomeLayer layer;

	public WelcomeLayerBo(WelcomeLayer layer) {
		this.layer = layer;
	}

	/**
	 * pageIndex is the page the pager starts on. The five frames are read from the card1 plist in
	 * the order s1 to s5, so r[0] to r[4] must all resolve.
	 */
	public void addCards(int pageIndex) {
		WYRect[] r = getWYRects("img/welcome/card1.plist", Textures.card1,
				new String[] { "s1.png", "s2.png", "s3.png", "s4.png",
						"s5.png" });

		Sprite s1 = (Sprite) Sprite.make(Textures.card1, r[0]).autoRelease();
		Sprite s2 = (Sprite) Sprite.make(Textures.card1, r[1]).autoRelease();
		Sprite s3 = (Sprite) Sprite.make(Textures.card1, r[2]).autoRelease();
		Sprite s4 = (Sprite) Sprite.make(Textures.card1, r[3]).autoRelease();
		Sprite s5 = (Sprite) Sprite.make(Textures.card1, r[4]).autoRelease();

		PageControl pc = SYPageControl.make(layer, new Sprite[] { s1, s2, s3,
				s4, s5 }, pageIndex);
		layer.addChild(pc);
	}

	public void addStar() {
		final SYSprite s1 = new SYSprite(Textures.common, WYRect.make(949, 481,
				30, 28), 90, 148);
		WYRect[] r = new WYRect[] { WYRect.make(980, 481, 30, 28),
				WYRect.make(949, 481, 30, 28) };
		// Both stars cycle through the same two frames, but in opposite order and at different
		// intervals (0.4s and 0.35s), so they blink out of step.
		s1.playAnimate(0.4f, r, true);
		layer.addChild(s1);

		final SYSprite s2 = new SYSprite(Textures.common, WYRect.make(949, 481,
				30, 28), 149, 113);
		r = new WYRect[] { WYRect.make(949, 481, 30, 28),
				WYRect.make(980, 481, 30, 28), };
		s2.playAnimate(0.35f, r, true);
		layer.addChild(s2);
	}

	public void addSnow(float dt) {
		// 雪
		WYRect rect = RandomUtils.nextBoolean() ? WYRect.make(789, 481, 85, 79)
				: WYRect.make(875, 481, 73, 83);
		// The x is taken from fixed columns 50 to 700 in steps of 50. The y of 520 starts the
		// flake above the 480-high background.
		final SYSprite s1 = new SYSprite(
				Textures.common,
				rect,
				new float[] { 50, 100, 150, 200, 250, 300, 350, 400, 450, 500,
						550, 600, 650, 700 }[Utilities.rand(13)], 520);
		s1.setScale(new float[] { 0.3f, 0.4f, 0.5f, 0.6f, 0.7f }[Utilities
				.rand(4)]);

		// The flake falls 680 points over a random 10 to 18 seconds, so a flake starting at 520
		// ends at -160, below the screen.
		MoveBy m1 = (MoveBy) MoveBy.make(
				new float[] { 10, 15, 18, 12 }[Utilities.rand(3)], 0, -680)
				.autoRelease();
		s1.runAction(m1);
		RotateBy r1 = (RotateBy) RotateBy.make(3, 180).autoRelease();
		s1.runAction((RepeatForever) RepeatForever.make(r1).autoRelease());
		// The callback sits on the finite move, not on the endless rotation, so it fires when the
		// fall finishes.
		m1.setCallback(new RemoveSelfCallBack());
		layer.addChild(s1);
	}

	public void handleTouch(float x, float y) {

	}

}
