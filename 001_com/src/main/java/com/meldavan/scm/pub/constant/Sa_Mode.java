/*
 * Sales mode of goods: 1 general sale, 2 consignment sale.
 */
package com.meldavan.scm.pub.constant;

public class Sa_Mode {
	public static final Long GENERAL_SALE = Long.valueOf(1L);
	public static final Long CONSIGNMENT_SALE = Long.valueOf(2L);
}
