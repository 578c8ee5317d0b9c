/*
 * Use status of a supplier payment (bms_pay_doc): 0 invalid, 2 temporary, 1 formal (confirmed), as the first
 * commit's own literals have it.
 */
package com.meldavan.scm.pub.constant;

public class SuProPayUsestatus {
	public static final Long INVALID = Long.valueOf(0L);
	public static final Long TEMPORARY = Long.valueOf(2L);
	public static final Long FORMAL = Long.valueOf(1L);
}
