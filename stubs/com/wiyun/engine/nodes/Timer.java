/* Stand-in for WiEngine: calls a selector every interval (or once), with the time since its last call. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.utils.TargetSelector;

public class Timer extends BaseWYObject {
	private final TargetSelector selector;
	private final float interval;
	private float elapsed;
	private boolean oneShot;

	public Timer(TargetSelector selector, float interval) {
		this.selector = selector;
		this.interval = interval;
	}

	public void setOneShot(boolean oneShot) {
		this.oneShot = oneShot;
	}

	/** Returns true when the timer is over. */
	boolean tick(float dt) {
		elapsed += dt;
		if (elapsed < interval)
			return false;
		float d = elapsed;
		elapsed = 0;
		selector.invoke(d);
		return oneShot;
	}
}
