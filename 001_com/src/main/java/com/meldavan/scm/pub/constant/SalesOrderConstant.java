/*
 * Status of a sales order and its lines: 1 temporary, 2 confirmed, 3 finished.
 */
package com.meldavan.scm.pub.constant;

public class SalesOrderConstant {
	public static final Long TMPED = Long.valueOf(1L);
	public static final Long CONFIRMED = Long.valueOf(2L);
	public static final Long FINISHED = Long.valueOf(3L);
	public static final Long DTL_FINISHED = Long.valueOf(3L);
}
