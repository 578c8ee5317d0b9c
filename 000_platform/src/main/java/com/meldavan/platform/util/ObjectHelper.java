package com.meldavan.platform.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null/empty tests.
 */
public class ObjectHelper {

	/**
	 * True for null, an empty or blank String, an empty Collection, Map or array. The text "null"
	 * and zero numbers are values.
	 */
	public static boolean isNULL(Object o) {
		if (o == null) {
			return true;
		}
		if (o instanceof String) {
			return ((String) o).trim().length() == 0;
		}
		if (o instanceof Collection) {
			return ((Collection) o).isEmpty();
		}
		if (o instanceof Map) {
			return ((Map) o).isEmpty();
		}
		if (o.getClass().isArray()) {
			return java.lang.reflect.Array.getLength(o) == 0;
		}
		return false;
	}
}
