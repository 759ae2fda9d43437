/*
 * Stand-in for WiEngine: a method of a target named by a signature such as "goNextScene(float, int)"
 * (parameter types by simple or full name), called with the given arguments, the first of which (a
 * float) is replaced by the delta time.
 */
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final Method method;
	private final Object[] args;

	public TargetSelector(Object target, String signature, Object[] args) {
		this.target = target;
		this.args = args == null ? new Object[0] : args;
		String name = signature.substring(0, signature.indexOf('(')).trim();
		String params = signature.substring(signature.indexOf('(') + 1, signature.lastIndexOf(')')).trim();
		method = find(target.getClass(), name, params.length() == 0 ? new String[0] : params.split(","));
	}

	private static Method find(Class<?> c, String name, String[] types) {
		outer: for (Method m : c.getMethods()) {
			Class<?>[] p = m.getParameterTypes();
			if (!m.getName().equals(name) || p.length != types.length)
				continue;
			for (int i = 0; i < p.length; i++) {
				String t = types[i].trim();
				if (!p[i].getSimpleName().equals(t.substring(t.lastIndexOf('.') + 1)))
					continue outer;
			}
			m.setAccessible(true);
			return m;
		}
		throw new RuntimeException("No public method " + name + " with " + types.length + " parameters in " + c.getName());
	}

	public void invoke(float dt) {
		Object[] a = args.clone();
		if (a.length > 0 && a[0] instanceof Float)
			a[0] = dt;
		try {
			method.invoke(target, a);
		} catch (Exception e) {
			throw new RuntimeException(method.toString(), e instanceof InvocationTargetException ? e.getCause() : e);
		}
	}
}
