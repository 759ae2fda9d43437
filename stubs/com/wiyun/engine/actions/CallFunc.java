/* Stand-in for WiEngine: calls a public no-argument method, by name, on a target object. */
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

public class CallFunc extends Action {
	private final TargetSelector selector;

	protected CallFunc(Object target, String method) {
		selector = new TargetSelector(target, method + "()", null);
	}

	public static CallFunc make(Object target, String method) {
		return new CallFunc(target, method);
	}

	@Override
	protected void begin() {
		selector.invoke(0);
	}
}
