/* Stand-in for WiEngine: an action with a duration. */
package com.wiyun.engine.actions;

public abstract class IntervalAction extends Action {
	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	/** The opposite action; overridden where the code reverses one. */
	public IntervalAction reverse() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + ".reverse()");
	}
}
