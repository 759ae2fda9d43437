/* Stand-in for WiEngine: runs an action again and again; it is never done. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class RepeatForever extends Action {
	private final IntervalAction action;

	protected RepeatForever(IntervalAction action) {
		this.action = action;
	}

	public static RepeatForever make(IntervalAction action) {
		return new RepeatForever(action);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		action.start(target);
	}

	@Override
	public float step(float dt) {
		float left = action.step(dt);
		while (left >= 0) {
			action.reset();
			left = left > 0 && action.getDuration() > 0 ? action.step(left) : -1;
		}
		return -1;
	}
}
