package com.ralbetec.babybus.colorII.util;

/**
 * Calls code by its class and method names.
 */
public class ReflectUtil {

	public static Object invokeStaticMethod(String className, String methodName) throws Exception {
		return invokeStaticMethod(className, methodName, new Object[0]);
	}

	/**
	 * The method is found, inherited ones included, by the classes of the arguments, e.g.
	 * loadCard(Integer) for an Integer.
	 */
	public static Object invokeStaticMethod(String className, String methodName, Object[] args)
			throws Exception {
		// Types are the arguments' exact runtime classes, so a method taking int is not found for
		// an Integer, and a null argument throws.
		Class<?>[] types = new Class<?>[args.length];
		for (int i = 0; i < args.length; i++)
			types[i] = args[i].getClass();
		// The receiver is null, so only static methods can be called.
		return Class.forName(className).getMethod(methodName, types).invoke(null, args);
	}

	public static Object newInstance(String className) throws Exception {
		// The class needs a public constructor with no arguments.
		return Class.forName(className).getConstructor().newInstance();
	}
}
