/*
 * Stand-in for WiEngine: an action changing its target node over time (linearly). Its Callback gets
 * the action's pointer on start, on each update with the progress t (0..1), and when it is done.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Node;

public abstract class Action extends BaseWYObject {
	public interface Callback {
		void onStart(int actionPointer);

		void onStop(int actionPointer);

		void onUpdate(int actionPointer, float t);
	}

	protected float duration, elapsed;
	protected Node target;
	private Callback callback;
	private boolean started, done;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/** The node the action runs on. */
	public Node getTarget() {
		return target;
	}

	public boolean isDone() {
		return done;
	}

	public float getDuration() {
		return duration;
	}

	/** Called when the action is run on a node. */
	public void start(Node target) {
		this.target = target;
	}

	/** Advances by dt seconds; returns the time left over once the action is done, or -1. */
	public float step(float dt) {
		if (!started) {
			started = true;
			begin();
			if (callback != null)
				callback.onStart(mPointer);
		}
		elapsed += dt;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		if (callback != null)
			callback.onUpdate(mPointer, t);
		if (elapsed < duration)
			return -1;
		done = true;
		if (callback != null)
			callback.onStop(mPointer);
		return elapsed - duration;
	}

	/** Reads the target's starting state, at the first step. */
	protected void begin() {
	}

	protected void update(float t) {
	}

	/** Makes the action run again from its start. */
	protected void reset() {
		started = done = false;
		elapsed = 0;
	}
}
