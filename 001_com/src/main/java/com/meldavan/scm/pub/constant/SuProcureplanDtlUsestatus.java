/*
 * Use status of a purchase plan line: 1 temporary, 2 done.
 */
package com.meldavan.scm.pub.constant;

public class SuProcureplanDtlUsestatus {
	public static final Long TEMPORARY = Long.valueOf(1L);
	public static final Long DO = Long.valueOf(2L);
}
