/*
 * Status of a sale (bms_sa_doc: 2 temporary, 1 confirmed; lines: 1 confirmed, 2 waiting for approval, 3 approved) and of its
 * credit approval (0 initial, 1 not needed, 2 pending, 3 passed).
 */
package com.meldavan.scm.pub.constant;

public class SalesShippingConstant {
	public static final Long TMPED = Long.valueOf(2L);
	public static final Long CONFIRMED = Long.valueOf(1L);
	public static final Long DTL_CONFIRMED = Long.valueOf(1L);
	public static final Long APP_INIT = Long.valueOf(0L);
	public static final Long APP_NONEED = Long.valueOf(1L);
	public static final Long APP_PENDING = Long.valueOf(2L);
	public static final Long APP_PASS = Long.valueOf(3L);
	public static final Long DTL_APP_PENDING = Long.valueOf(2L);
	public static final Long DTL_APP_PASS = Long.valueOf(3L);
}
