/*
 * Makes a sprite at (x, y) that moves dx along x in duration seconds, then back by the reversed
 * move, repeated forever; duration 5 and dx 40 drift 40 points right and return in 10 seconds per
 * cycle.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;

/**
 * A cloud drifting dx over duration seconds and back, without end.
 */
public class BoxLayer5_Cloud extends SYSprite {

	public BoxLayer5_Cloud(Texture2D tex, float x, float y, float duration, float dx) {
		super(tex, x, y);
		IntervalAction go = (MoveBy) MoveBy.make(duration, dx, 0).autoRelease();
		IntervalAction back = (MoveBy) go.reverse().autoRelease();
		Sequence seq = (Sequence) Sequence.make(go, back).autoRelease();
		runAction((RepeatForever) RepeatForever.make(seq).autoRelease());
	}
}
