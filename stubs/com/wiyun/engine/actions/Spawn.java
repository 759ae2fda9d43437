/* Stand-in for WiEngine: runs actions at the same time. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Spawn extends IntervalAction {
	private final Action[] actions;
	private float fed;

	protected Spawn(Action... actions) {
		super(0);
		this.actions = actions;
		for (Action a : actions)
			duration = Math.max(duration, a.getDuration());
	}

	public static Spawn make(Action... actions) {
		return new Spawn(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		for (Action a : actions)
			a.start(target);
	}

	@Override
	protected void update(float t) {
		float now = t * duration, d = t >= 1 ? 1e9f : now - fed;
		fed = now;
		for (Action a : actions)
			if (!a.isDone())
				a.step(d);
	}

	@Override
	protected void reset() {
		super.reset();
		fed = 0;
		for (Action a : actions)
			a.reset();
	}
}
