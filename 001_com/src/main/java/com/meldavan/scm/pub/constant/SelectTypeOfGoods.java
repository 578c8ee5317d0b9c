/*
 * How goods are chosen for a store: 1 directly, 2 by manufacturer.
 */
package com.meldavan.scm.pub.constant;

public class SelectTypeOfGoods {
	public static final Long DIRECTLY = Long.valueOf(1L);
	public static final Long BYFACTORY = Long.valueOf(2L);
}
