/* Stand-in for WiEngine: multiplies the node's scale by a factor. */
package com.wiyun.engine.actions;

public class ScaleBy extends IntervalAction {
	private final float fx, fy;
	private float sx0, sy0;

	protected ScaleBy(float duration, float factorX, float factorY) {
		super(duration);
		fx = factorX;
		fy = factorY;
	}

	public static ScaleBy make(float duration, float factor) {
		return new ScaleBy(duration, factor, factor);
	}

	public static ScaleBy make(float duration, float factorX, float factorY) {
		return new ScaleBy(duration, factorX, factorY);
	}

	@Override
	protected void begin() {
		sx0 = target.getScaleX();
		sy0 = target.getScaleY();
	}

	@Override
	protected void update(float t) {
		target.setScale(sx0 * (1 + (fx - 1) * t), sy0 * (1 + (fy - 1) * t));
	}

	@Override
	public ScaleBy reverse() {
		return new ScaleBy(duration, 1 / fx, 1 / fy);
	}
}
