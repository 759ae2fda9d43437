/* Stand-in for WiEngine: runs actions one after another. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends IntervalAction {
	private final Action[] actions;
	private int index;
	private float fed;

	protected Sequence(Action... actions) {
		super(0);
		this.actions = actions;
		for (Action a : actions)
			duration += a.getDuration();
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		for (Action a : actions)
			a.start(target);
	}

	@Override
	protected void update(float t) {
		// at the end, a large step makes sure every action has finished
		float now = t * duration, d = t >= 1 ? 1e9f : now - fed;
		fed = now;
		while (index < actions.length && (d = actions[index].step(d)) >= 0)
			index++;
	}

	@Override
	protected void reset() {
		super.reset();
		index = 0;
		fed = 0;
		for (Action a : actions)
			a.reset();
	}
}
