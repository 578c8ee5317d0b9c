/*
 * Status of a sales return (bms_sa_doc): 2 temporary, 1 confirmed.
 */
package com.meldavan.scm.pub.constant;

public class SalesBackConstant {
	public static final Long TMPED = Long.valueOf(2L);
	public static final Long CONFIRMED = Long.valueOf(1L);
}
