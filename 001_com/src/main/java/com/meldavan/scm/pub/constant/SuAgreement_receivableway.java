/*
 * How a rebate is received: 2 against goods, 3 in cash.
 */
package com.meldavan.scm.pub.constant;

public class SuAgreement_receivableway {
	public static final Long TASKBACK = Long.valueOf(2L);
	public static final Long PAYMENT = Long.valueOf(3L);
}
