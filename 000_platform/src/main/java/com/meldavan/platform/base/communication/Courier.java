package com.meldavan.platform.base.communication;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request/response envelope between client and server: a serializable map of named values.
 */
public class Courier implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<String, Object> paramMap = new HashMap<String, Object>();

	public Courier() {
	}

	/** All values of the courier; never null. */
	public Map<String, Object> getParamMap() {
		return paramMap;
	}

	public void addObject(String key, Object value) {
		paramMap.put(key, value);
	}

	/** Stores a list; elementClass names the type of its elements. */
	public void addList(String key, List list, Class elementClass) {
		paramMap.put(key, list);
	}

	public void add(String key, List list, Class elementClass) {
		addList(key, list, elementClass);
	}

	public void addMap(String key, Map map) {
		paramMap.put(key, map);
	}
}
