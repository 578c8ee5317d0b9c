package com.meldavan.platform.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Small helpers of the client forms.
 */
public class PubUtil {

	/** yyyy-MM-dd HH:mm:ss; null for null. */
	public static String dateToString(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/** The value of a row map, the key looked up as given, then in lower and upper case. */
	public static Object getMapValue(Map map, String key) {
		if (map == null || key == null) {
			return null;
		}
		if (map.containsKey(key)) {
			return map.get(key);
		}
		if (map.containsKey(key.toLowerCase())) {
			return map.get(key.toLowerCase());
		}
		return map.get(key.toUpperCase());
	}
}
