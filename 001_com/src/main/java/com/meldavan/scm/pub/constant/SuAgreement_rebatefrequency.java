/*
 * How often a manufacturer rebate is due: 1 month, 2 quarter, 5 at the end of the agreement.
 */
package com.meldavan.scm.pub.constant;

public class SuAgreement_rebatefrequency {
	public static final Long MONTH = Long.valueOf(1L);
	public static final Long QUARTER = Long.valueOf(2L);
	public static final Long AGREEMENTEND = Long.valueOf(5L);
}
