package com.meldavan.platform.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches of the server.
 */
public class EOTCacheOnServer {

	/** deployment variant of the system ("1", "2"), from the server settings; may be null */
	public static String systemType;

	private static final Map incompatibleMap = new ConcurrentHashMap();

	/** goods id (as text) -> ids of the goods incompatible with it */
	public static Map getIncompatibleMap() {
		return incompatibleMap;
	}
}
