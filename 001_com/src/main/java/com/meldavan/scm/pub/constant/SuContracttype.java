/*
 * Contract types: 6 order, 9 direct-delivery purchase order.
 */
package com.meldavan.scm.pub.constant;

public class SuContracttype {
	public static final Long PLANNED_ORDER = Long.valueOf(6L);
	public static final Long DIRECTSALES_ORDER = Long.valueOf(9L);
}
