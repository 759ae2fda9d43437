/*
 * Stand-in for WiEngine (no renderer): the base of the engine's objects. Each object gets an int
 * pointer under which it can be found again, as the engine's callbacks name objects by pointer.
 */
package com.wiyun.engine;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseWYObject {
	private static final AtomicInteger NEXT = new AtomicInteger(1);
	private static final Map<Integer, WeakReference<BaseWYObject>> OBJECTS = new ConcurrentHashMap<Integer, WeakReference<BaseWYObject>>();

	protected final int mPointer = NEXT.getAndIncrement();

	protected BaseWYObject() {
		OBJECTS.put(mPointer, new WeakReference<BaseWYObject>(this));
	}

	/** The object whose pointer this is, or null. */
	public static BaseWYObject from(int pointer) {
		WeakReference<BaseWYObject> ref = OBJECTS.get(pointer);
		return ref == null ? null : ref.get();
	}

	/** Memory is Java's here: the object itself. */
	public BaseWYObject autoRelease() {
		return this;
	}

	public BaseWYObject autoRelease(boolean release) {
		return this;
	}
}
