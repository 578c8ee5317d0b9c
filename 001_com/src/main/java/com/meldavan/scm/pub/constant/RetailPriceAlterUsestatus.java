/*
 * Use status of a retail price change: 1 temporary, 3 executed.
 */
package com.meldavan.scm.pub.constant;

public class RetailPriceAlterUsestatus {
	public static final Long TEMPORARY = Long.valueOf(1L);
	public static final Long EXECUTE = Long.valueOf(3L);
}
