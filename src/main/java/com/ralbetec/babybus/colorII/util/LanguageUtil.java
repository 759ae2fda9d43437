/*
 * Compares the default locale's language code with "zh" for Chinese and "ja" for Japanese.
 */
package com.ralbetec.babybus.colorII.util;

import java.util.Locale;

/**
 * The device's language.
 */
public class LanguageUtil {

	public static boolean isChinese() {
		return "zh".equals(Locale.getDefault().getLanguage());
	}

	public static boolean isJanpnese() {
		return "ja".equals(Locale.getDefault().getLanguage());
	}
}
