/*
 * Reads and writes typed values in one private preferences file; the methods without a context
 * take the Director's, so they need the engine's context in place first. A missing key reads as
 * null, 0 or the given default.
 */
package com.ralbetec.babybus.colorII.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wiyun.engine.nodes.Director;

/**
 * All values live in one preferences file; the forms without a context use the Director's.
 */
public class SharedPreUtil {
	private static final String NAME = "babybus";

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	private static SharedPreferences sp() {
		return sp(Director.getInstance().getContext());
	}

	public static String getValue(String key) {
		return sp().getString(key, null);
	}

	public static boolean getValueBoolean(String key, boolean def) {
		return sp().getBoolean(key, def);
	}

	public static void setValue(String key, boolean value) {
		// commit() writes synchronously before returning, so a read right after sees the new
		// value.
		sp().edit().putBoolean(key, value).commit();
	}

	public static int getValueInt(Context context, String key) {
		return sp(context).getInt(key, 0);
	}

	/**
	 * 0 for a missing key, which NetBo takes as never checked.
	 */
	public static long getValueLong(Context context, String key) {
		return sp(context).getLong(key, 0);
	}

	public static void setValue(Context context, String key, int value) {
		sp(context).edit().putInt(key, value).commit();
	}

	public static void setValue(Context context, String key, long value) {
		sp(context).edit().putLong(key, value).commit();
	}

	public static void setValue(Context context, String key, String value) {
		sp(context).edit().putString(key, value).commit();
	}
}
