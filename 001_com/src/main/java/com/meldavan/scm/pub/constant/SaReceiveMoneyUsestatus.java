/*
 * Use status of a sales receipt: 0 invalid, 1 temporary, 2 formal.
 */
package com.meldavan.scm.pub.constant;

public class SaReceiveMoneyUsestatus {
	public static final Long INVALIDED = Long.valueOf(0L);
	public static final Long TEMPORARY = Long.valueOf(1L);
	public static final Long FORMAL = Long.valueOf(2L);
}
