/*
 * Use status of a sales receipt (bms_sa_rec_doc): 0 invalid, 2 temporary, 1 formal.
 */
package com.meldavan.scm.pub.constant;

public class SaReceiveMoneyUsestatus {
	public static final Long INVALIDED = Long.valueOf(0L);
	public static final Long TEMPORARY = Long.valueOf(2L);
	public static final Long FORMAL = Long.valueOf(1L);
}
