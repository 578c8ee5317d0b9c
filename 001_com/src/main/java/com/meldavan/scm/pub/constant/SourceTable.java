/*
 * Table a stock record comes from: 1 purchase, 2 sale, 3 move (the literals the SQL uses), 7 loss, 8 overflow, 40 retail, 50 stock adjustment, 51 purchase price change, 60 production issue, 82 GSP stock check.
 */
package com.meldavan.scm.pub.constant;

public class SourceTable {
	public static final Long SU = Long.valueOf(1L);
	public static final Long SALE = Long.valueOf(2L);
	public static final Long MV = Long.valueOf(3L);
	public static final Long LOSS = Long.valueOf(7L);
	public static final Long OVERFLOW = Long.valueOf(8L);
	public static final Long RESALE = Long.valueOf(40L);
	public static final Long STADJUST = Long.valueOf(50L);
	public static final Long SUPRICEALTER = Long.valueOf(51L);
	public static final Long PROOUTDTL = Long.valueOf(60L);
	public static final Long GSP_STCHECK = Long.valueOf(82L);
}
