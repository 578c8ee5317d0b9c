/*
 * Reason codes of a sales return: 1 found at the customer's check.
 */
package com.meldavan.scm.pub.constant;

public class SaBackReason {
	public static final Long CustomerCheck = Long.valueOf(1L);
}
