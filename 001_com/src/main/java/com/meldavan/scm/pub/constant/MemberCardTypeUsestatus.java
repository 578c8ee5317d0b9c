/*
 * Member card type codes: 0 not yet enabled, 1 enabled.
 */
package com.meldavan.scm.pub.constant;

public class MemberCardTypeUsestatus {
	// 未启用
	public static Long INVALIDED = 0L;
	//启用
	public static Long NORMAL = 1L;
}
