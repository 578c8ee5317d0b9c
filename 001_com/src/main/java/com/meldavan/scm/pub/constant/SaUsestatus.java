/*
 * Sales use status of a customer or goods: 1 enabled, 0 disabled.
 */
package com.meldavan.scm.pub.constant;

public class SaUsestatus {
	public static final Long ENABLE = Long.valueOf(1L);
	public static final Long DISABLE = Long.valueOf(0L);
}
