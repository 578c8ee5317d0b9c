/*
 * Status of a purchase order: 0 invalid, 1 not executed, 2 signed, 3 checked, 4 received.
 */
package com.meldavan.scm.pub.constant;

public class SuConUsestatus {
	public static final Long INVALIDED = Long.valueOf(0L);
	public static final Long INITIAL = Long.valueOf(1L);
	public static final Long SIGN = Long.valueOf(2L);
	public static final Long CHECKFINISH = Long.valueOf(3L);
	public static final Long RECEIVEFINISH = Long.valueOf(4L);
}
