/* Stand-in for WiEngine: turns the node by an angle in degrees. */
package com.wiyun.engine.actions;

public class RotateBy extends IntervalAction {
	private final float angle;
	private float r0;

	protected RotateBy(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}

	@Override
	protected void begin() {
		r0 = target.getRotation();
	}

	@Override
	protected void update(float t) {
		target.setRotation(r0 + angle * t);
	}
}
