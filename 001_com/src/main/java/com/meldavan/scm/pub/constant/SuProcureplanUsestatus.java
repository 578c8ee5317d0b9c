/*
 * Use status of a purchase plan: 1 temporary, 2 done, 3 partly done.
 */
package com.meldavan.scm.pub.constant;

public class SuProcureplanUsestatus {
	public static final Long TEMPORARY = Long.valueOf(1L);
	public static final Long DO = Long.valueOf(2L);
	public static final Long PARTDO = Long.valueOf(3L);
}
