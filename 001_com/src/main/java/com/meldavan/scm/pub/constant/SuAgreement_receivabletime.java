/*
 * When an agreement receivable is due: 1 when the agreement is fulfilled, 2 at a given number.
 */
package com.meldavan.scm.pub.constant;

public class SuAgreement_receivabletime {
	public static final Long AGREEMENTFINISHED = Long.valueOf(1L);
	public static final Long SPECIFIEDNUMBER = Long.valueOf(2L);
}
