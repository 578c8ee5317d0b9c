package com.meldavan.platform.cache;

import java.io.Serializable;

/**
 * A cached value that expires a given number of milliseconds after it was made.
 */
public class EOTCachedObject<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	/** default lifetime: 30 minutes */
	public static long defExpireTime = 30L * 60L * 1000L;

	private final long expireTime;
	private final long createTime;
	private final T obj;

	public EOTCachedObject(long expireTime, T obj) {
		this.expireTime = expireTime;
		this.obj = obj;
		this.createTime = System.currentTimeMillis();
	}

	public T getObj() {
		return obj;
	}

	/** True once the lifetime has passed (a lifetime of 0 or less never expires). */
	public boolean isExpired() {
		return expireTime > 0 && System.currentTimeMillis() - createTime > expireTime;
	}
}
