package com.meldavan.platform.util;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A row or parameter map with typed, null-tolerant getters. SQL rows come back with the column
 * names as the database writes them (upper case), callers read them in any case: a key that is
 * not found as given is looked up in lower and then in upper case.
 */
public class EOTMap extends HashMap {

	private static final long serialVersionUID = 1L;

	public EOTMap() {
		super();
	}

	public EOTMap(Map source) {
		super();
		if (source != null) {
			putAll(source);
		}
	}

	private Object findKey(Object key) {
		if (super.containsKey(key) || !(key instanceof String)) {
			return key;
		}
		String s = (String) key;
		if (super.containsKey(s.toLowerCase())) {
			return s.toLowerCase();
		}
		if (super.containsKey(s.toUpperCase())) {
			return s.toUpperCase();
		}
		return key;
	}

	@Override
	public Object get(Object key) {
		return super.get(findKey(key));
	}

	@Override
	public boolean containsKey(Object key) {
		return super.containsKey(findKey(key));
	}

	public Long getLong(String key) {
		Object v = get(key);
		if (v == null) {
			return null;
		}
		if (v instanceof Long) {
			return (Long) v;
		}
		if (v instanceof Number) {
			return Long.valueOf(((Number) v).longValue());
		}
		String s = v.toString().trim();
		if (s.length() == 0) {
			return null;
		}
		return Long.valueOf(new BigDecimal(s).longValue());
	}

	public String getString(String key) {
		Object v = get(key);
		if (v == null) {
			return null;
		}
		if (v instanceof BigDecimal) {
			return ((BigDecimal) v).toPlainString();
		}
		return v.toString();
	}

	public BigDecimal getBigDecimal(Object key) {
		Object v = get(key);
		if (v == null) {
			return null;
		}
		if (v instanceof BigDecimal) {
			return (BigDecimal) v;
		}
		if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
			return BigDecimal.valueOf(((Number) v).longValue());
		}
		if (v instanceof Number) {
			return new BigDecimal(v.toString());
		}
		String s = v.toString().trim();
		if (s.length() == 0) {
			return null;
		}
		return new BigDecimal(s);
	}

	public Date getDate(String key) {
		Object v = get(key);
		if (v == null) {
			return null;
		}
		if (v instanceof Date) {
			// Timestamp and sql Date become a plain Date
			return new Date(((Date) v).getTime());
		}
		String s = v.toString().trim();
		if (s.length() == 0) {
			return null;
		}
		return DateHelper.stringToDate(s);
	}

	/** The value as int; 0 when missing. */
	public int getInt(String key) {
		Object v = get(key);
		if (v == null) {
			return 0;
		}
		if (v instanceof Number) {
			return ((Number) v).intValue();
		}
		String s = v.toString().trim();
		if (s.length() == 0) {
			return 0;
		}
		return new BigDecimal(s).intValue();
	}
}
