/* Stand-in for WiEngine: moves the node from one point to another. */
package com.wiyun.engine.actions;

public class MoveTo extends IntervalAction {
	private final float x0, y0, x1, y1;

	protected MoveTo(float duration, float startX, float startY, float endX, float endY) {
		super(duration);
		x0 = startX;
		y0 = startY;
		x1 = endX;
		y1 = endY;
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		return new MoveTo(duration, startX, startY, endX, endY);
	}

	@Override
	protected void update(float t) {
		target.setPosition(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t);
	}
}
