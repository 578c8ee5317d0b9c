/*
 * Status of a sales return: 1 temporary, 2 confirmed.
 */
package com.meldavan.scm.pub.constant;

public class SalesBackConstant {
	public static final Long TMPED = Long.valueOf(1L);
	public static final Long CONFIRMED = Long.valueOf(2L);
}
