package com.ralbetec.babybus.colorII.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Files on external storage. Paths end with "/", names are appended to them.
 */
public class SDCardUtil {

	/** The external storage folder, without a trailing "/". */
	public static String getSDPATH() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	/** Whether external storage is mounted. */
	public static boolean checkSDCARD() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean checkFileExistAndNotEmpty(String path, String name) {
		// path must end with "/", because name is appended without a separator.
		File file = new File(path + name);
		return file.exists() && file.length() > 0;
	}

	public static void deleteFile4SDCard(String path, String name) {
		// The result is ignored, so a file that is already gone is no error.
		new File(path + name).delete();
	}

	/**
	 * Creates the folder and an empty file in it; null if that fails.
	 */
	public static File createFile2SDCard(String path, String name) {
		createDir2SDCard(path);
		File file = new File(path + name);
		try {
			// createNewFile leaves an existing file as it is without throwing, so that file is
			// returned.
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}

	public static void createDir2SDCard(String path) {
		// mkdirs also creates any missing parents, and an existing folder is no error.
		new File(path).mkdirs();
	}

	/**
	 * Opens a downloaded APK with the package installer.
	 */
	public static void openFile(File file, Activity act) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets the installer start in a task of its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		act.startActivity(intent);
	}
}
