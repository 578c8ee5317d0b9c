/*
 * Whether a customer change needs approval: 0 waiting, 1 initial, 2 not needed.
 */
package com.meldavan.scm.pub.constant;

public class SaApproveFlag {
	public static final Long WAIT = Long.valueOf(0L);
	public static final Long INITIAL = Long.valueOf(1L);
	public static final Long NOT_NEED = Long.valueOf(2L);
}
