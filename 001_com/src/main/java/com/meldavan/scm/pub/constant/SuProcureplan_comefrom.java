/*
 * Source of a purchase plan: 0 system analysis, 1 by hand, 2 agreement.
 */
package com.meldavan.scm.pub.constant;

public class SuProcureplan_comefrom {
	public static final Long AGREEMENT = Long.valueOf(2L);
}
