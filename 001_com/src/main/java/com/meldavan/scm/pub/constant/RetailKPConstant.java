/*
 * Retail billing codes: present flag of a sale (1 whole bill, 2 single goods) and the single-goods account flag.
 */
package com.meldavan.scm.pub.constant;

public class RetailKPConstant {
	public static final Long NGPCS_KP_PRESENTFLAG_ALL = Long.valueOf(1L);
	public static final Long NGPCS_KP_PRESENTFLAG_SINGLE = Long.valueOf(2L);
	public static final Long PUB_GOODS_ACCFLAG_SINGLE = Long.valueOf(1L);
}
