/*
 * Stand-in for WiEngine: shows an Animation's frames on a Sprite, each for the animation's delay;
 * at the end the sprite keeps the last frame if fillAfter, else gets its first look back.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.List;

public class Animate extends IntervalAction {
	private final List<Object> frames;
	private final boolean fillAfter;
	private Texture2D texture0;
	private WYRect rect0;

	protected Animate(Animation animation, boolean fillAfter) {
		super(animation.getDelay() * animation.getFrames().size());
		frames = animation.getFrames();
		this.fillAfter = fillAfter;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation, false);
	}

	public static Animate make(Animation animation, boolean fillAfter) {
		return new Animate(animation, fillAfter);
	}

	@Override
	protected void begin() {
		texture0 = ((Sprite) target).getTexture();
		rect0 = ((Sprite) target).getTextureRect();
	}

	@Override
	protected void update(float t) {
		Sprite s = (Sprite) target;
		if (t >= 1 && !fillAfter) {
			s.setTexture(texture0);
			s.setTextureRect(rect0);
			return;
		}
		Object f = frames.get(Math.min(frames.size() - 1, (int) (t * frames.size())));
		if (f instanceof Texture2D)
			s.setTexture((Texture2D) f);
		else
			s.setTextureRect((WYRect) f);
	}
}
