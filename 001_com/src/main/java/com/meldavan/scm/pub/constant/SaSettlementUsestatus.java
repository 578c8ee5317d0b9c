/*
 * Use status of a sales settlement (bms_sa_settle_doc): 0 invalid, 2 temporary, 1 formal (confirm writes 1).
 */
package com.meldavan.scm.pub.constant;

public class SaSettlementUsestatus {
	public static final Long INVALIDED = Long.valueOf(0L);
	public static final Long TEMPORARY = Long.valueOf(2L);
	public static final Long FORMAL = Long.valueOf(1L);
}
