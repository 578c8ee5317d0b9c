/*
 * What a manufacturer rebate is based on: 1 terms, 2 purchase quantity, 3 sales quantity.
 */
package com.meldavan.scm.pub.constant;

public class SuAgreement_rebateclues {
	public static final Long SUCON = Long.valueOf(2L);
}
