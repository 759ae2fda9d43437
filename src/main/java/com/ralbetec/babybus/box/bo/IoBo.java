package com.ralbetec.babybus.box.bo;

import android.content.Context;

import com.wiyun.engine.nodes.Director;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * File work of the box.
 */
public class IoBo {
	public static final String PACKAGE_NAME = "com.ralbetec.babybus.colorII";
	public static final String DB_NAME = "box.db";

	/**
	 * Copies the shipped database (assets box/box.db) into the app's database folder, once: a
	 * copy that is already there keeps the server's updates.
	 */
	public static void copyDBFile2Mobile() {
		Context context = Director.getInstance().getContext();
		File db = context.getDatabasePath(DB_NAME);
		// An existing file is kept, so a newer shipped database never replaces the one already on
		// the device.
		if (!db.exists()) {
			try {
				// copyInputStreamToFile creates the databases folder if it is missing.
				FileUtils.copyInputStreamToFile(context.getAssets().open("box/" + DB_NAME), db);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
