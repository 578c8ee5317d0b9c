/*
 * Settlement state of a purchase line: 0 not settled, 1 settled, 2 needs no settlement.
 */
package com.meldavan.scm.pub.constant;

public class SuDtlSettleFlag {
	public static final Long NO_SETTLED = Long.valueOf(0L);
	public static final Long SETTLED = Long.valueOf(1L);
	public static final Long NOTNEED_SETTLE = Long.valueOf(2L);
}
