/* Stand-in for WiEngine: changes the node's alpha from one value to another. */
package com.wiyun.engine.actions;

public class FadeTo extends IntervalAction {
	private final int from, to;

	protected FadeTo(float duration, int fromAlpha, int toAlpha) {
		super(duration);
		from = fromAlpha;
		to = toAlpha;
	}

	public static FadeTo make(float duration, int fromAlpha, int toAlpha) {
		return new FadeTo(duration, fromAlpha, toAlpha);
	}

	@Override
	protected void update(float t) {
		target.setAlpha(Math.round(from + (to - from) * t));
	}
}
