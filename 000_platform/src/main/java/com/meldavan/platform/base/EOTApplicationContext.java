package com.meldavan.platform.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Variables of the client session ("${人员ID}", "${部门ID}", ...) that are substituted into
 * configured SQL and where clauses.
 */
public class EOTApplicationContext {

	private static final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

	/** (sic) Sets a variable; a null value removes it. */
	public static void addAttribue(String name, Object value) {
		if (value == null) {
			attributes.remove(name);
		} else {
			attributes.put(name, value);
		}
	}

	public static Object getAttribute(String name) {
		return attributes.get(name);
	}

	/** The text with every known variable replaced by its value. */
	public static String replaceAttributes(String text) {
		if (text == null) {
			return null;
		}
		String s = text;
		for (Map.Entry<String, Object> e : attributes.entrySet()) {
			s = s.replace(e.getKey(), String.valueOf(e.getValue()));
		}
		return s;
	}
}
