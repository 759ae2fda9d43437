package com.ralbetec.babybus.base;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;

/**
 * Removes the action's node from its parent when the action stops.
 */
public class RemoveSelfCallBack implements Action.Callback {

	public void onStart(int actionPointer) {
	}

	/**
	 * Runs when the action ends. A target that is null or has no parent any more is left alone.
	 */
	public void onStop(int actionPointer) {
		Node node = ((Action) BaseWYObject.from(actionPointer)).getTarget();
		if (node != null && node.getParent() != null)
			node.getParent().removeChild(node, true);
	}

	public void onUpdate(int actionPointer, float t) {
	}
}
