/*
 * Settlement mode of a supplier: 1 against the payable bill.
 */
package com.meldavan.scm.pub.constant;

public class SuSettleMode {
	public static final Long PAY_BILL = Long.valueOf(1L);
}
