/*
 * Plan type of a manufacturer agreement: 1 annual, 2 average.
 */
package com.meldavan.scm.pub.constant;

public class SuAgreement_plantype {
	public static final Long ANNUAL = Long.valueOf(1L);
	public static final Long AVERAGE = Long.valueOf(2L);
}
