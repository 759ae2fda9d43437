/* Stand-in for WiEngine: scales the node from a start scale to an end scale. */
package com.wiyun.engine.actions;

public class ScaleTo extends IntervalAction {
	private final float sx0, sy0, sx1, sy1;

	protected ScaleTo(float duration, float startScaleX, float startScaleY, float endScaleX, float endScaleY) {
		super(duration);
		sx0 = startScaleX;
		sy0 = startScaleY;
		sx1 = endScaleX;
		sy1 = endScaleY;
	}

	public static ScaleTo make(float duration, float startScale, float endScale) {
		return new ScaleTo(duration, startScale, startScale, endScale, endScale);
	}

	public static ScaleTo make(float duration, float startScaleX, float startScaleY, float endScaleX, float endScaleY) {
		return new ScaleTo(duration, startScaleX, startScaleY, endScaleX, endScaleY);
	}

	@Override
	protected void update(float t) {
		target.setScale(sx0 + (sx1 - sx0) * t, sy0 + (sy1 - sy0) * t);
	}

	@Override
	public ScaleTo reverse() {
		return new ScaleTo(duration, sx1, sy1, sx0, sy0);
	}
}
