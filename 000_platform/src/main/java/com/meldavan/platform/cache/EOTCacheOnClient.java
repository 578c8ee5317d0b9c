package com.meldavan.platform.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches of the client session.
 */
public class EOTCacheOnClient {

	/** deployment variant of the system ("1", "2"), from the client settings; may be null */
	public static String systemType;

	private static final Map infoWindowMap = new ConcurrentHashMap();

	private static final Map<String, EOTCachedObject> cache = new ConcurrentHashMap<String, EOTCachedObject>();

	/** Open information windows by key. */
	public static Map getInfoWindowMap() {
		return infoWindowMap;
	}

	private static String key(String group, String key) {
		return group + "\u0001" + key;
	}

	/** (sic) The cached object of the group and key, or null when there is none or it expired. */
	public static Object getCacehedDatasValueOnClient(String group, String key) {
		String k = key(group, key);
		EOTCachedObject o = cache.get(k);
		if (o == null) {
			return null;
		}
		if (o.isExpired()) {
			cache.remove(k);
			return null;
		}
		return o;
	}

	public static void putValueToCache(String group, String key, EOTCachedObject value) {
		if (value == null) {
			cache.remove(key(group, key));
		} else {
			cache.put(key(group, key), value);
		}
	}
}
