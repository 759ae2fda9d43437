/* Stand-in for WiEngine: the global timers, run on every frame of the Director. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Scheduler extends BaseWYObject {
	private static final Scheduler INSTANCE = new Scheduler();
	private final List<Timer> timers = new CopyOnWriteArrayList<Timer>();

	public static Scheduler getInstance() {
		return INSTANCE;
	}

	public void schedule(Timer timer) {
		timers.add(timer);
	}

	void tick(float dt) {
		for (Timer t : timers)
			if (t.tick(dt))
				timers.remove(t);
	}
}
