/*
 * Rebate form codes: 1 goods, 2 goods offset, 3 cash, 4 gift.
 */
package com.meldavan.scm.pub.constant;

public class RebateMode {
	//商品返利
	public static Long GOODS = 1L;
	//抵货返利
	public static Long VOUCHERS = 2L;
	//返现
	public static Long CASH = 3L;
	//礼品返利
	public static Long GIFT = 4L;
}
