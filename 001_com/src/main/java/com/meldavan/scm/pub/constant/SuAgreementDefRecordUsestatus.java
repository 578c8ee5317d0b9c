/*
 * Use status of a supplier goods application: 0 saved, 1 submitted, 2 pending, 3 formal, 4 rejected, 5 invalid.
 */
package com.meldavan.scm.pub.constant;

public class SuAgreementDefRecordUsestatus {
	public static final Long PENDING = Long.valueOf(2L);
	public static final Long FINISH = Long.valueOf(3L);
}
