/*
 * Use status of a manufacturer agreement: 0 stopped, 1 formal, 2 temporary.
 */
package com.meldavan.scm.pub.constant;

public class SuAgreementUsestatus {
	public static final Long STOP = Long.valueOf(0L);
	public static final Long FORMAL = Long.valueOf(1L);
	public static final Long TEMPORARY = Long.valueOf(2L);
}
