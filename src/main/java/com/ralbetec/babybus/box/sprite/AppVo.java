package com.ralbetec.babybus.box.sprite;

import android.database.Cursor;

/**
 * One app of the box database; read from a cursor over DataBaseBo.COLUMNS.
 */
public class AppVo {
	/**
	 * Every field is the text of its column. Cursor.getString gives null where the column is NULL.
	 */
	private String appKey, appType2, appShortName, appName, appLogo, appDarkLogo, appVersion, appSize, appPrice, appUrl, appInfo;

	/**
	 * Indexes 0 to 10 follow DataBaseBo.COLUMNS. Reordering either one breaks the other.
	 */
	public AppVo(Cursor c) {
		appKey = c.getString(0);
		appType2 = c.getString(1);
		appShortName = c.getString(2);
		appName = c.getString(3);
		appLogo = c.getString(4);
		appDarkLogo = c.getString(5);
		appVersion = c.getString(6);
		appSize = c.getString(7);
		appPrice = c.getString(8);
		appUrl = c.getString(9);
		appInfo = c.getString(10);
	}

	public String getAppKey() {
		return appKey;
	}

	/** The category, "2" to "5" or "7" to "10". */
	public String getAppType2() {
		return appType2;
	}

	public String getAppShortName() {
		return appShortName;
	}

	public String getAppName() {
		return appName;
	}

	/** File name of the colour logo (box/logo/ in assets, or the SD card's image folder). */
	public String getAppLogo() {
		return appLogo;
	}

	/** File name of the grey logo shown while the app is not installed. */
	public String getAppDarkLogo() {
		return appDarkLogo;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getAppSize() {
		return appSize;
	}

	public String getAppPrice() {
		return appPrice;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public String getAppInfo() {
		return appInfo;
	}
}
