/*
 * Purchase use status of a supplier or goods: 1 enabled, 0 disabled.
 */
package com.meldavan.scm.pub.constant;

public class SuUsestatus {
	public static final Long ENABLE = Long.valueOf(1L);
	public static final Long DISABLE = Long.valueOf(0L);
}
