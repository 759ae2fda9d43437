package com.ralbetec.babybus.colorII.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/** The current time in the given SimpleDateFormat pattern, e.g. "yyyyMMdd". */
	public static String getFormatDate(String pattern) {
		// The time is formatted in the device's default locale and time zone.
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
