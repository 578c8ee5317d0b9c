/*
 * Use status of a customer credit adjustment line: 0 invalid, 1 temporary, 2 formal, 3 executing, 4 expired.
 */
package com.meldavan.scm.pub.constant;

public class SaCreditAdjDtlUsestatus {
	public static final Long INVALID = Long.valueOf(0L);
	public static final Long TMPED = Long.valueOf(1L);
	public static final Long FORMAL = Long.valueOf(2L);
	public static final Long EXEC = Long.valueOf(3L);
	public static final Long EXPIRED = Long.valueOf(4L);
}
