/*
 * Long codes for account types. They run from 2 to 9, and no code 0 or 1 is defined.
 */
package com.meldavan.scm.pub.constant;

public class AccType {
	public static Long ONROLDRECEIVABLEACCOUNT = 2L;//老系统应收数据
	public static Long RECEIVABLEACCOUNT = 3L;//销售应收账款
	public static Long PRERECEIVABLEACCOUNT = 4L;//预收账款
	public static Long PURCHASEACCOUNT = 5L;//采购货款
	public static Long PAYABLEACCOUNTS = 6L;//应付账款
	public static Long ADVANCEPAYACCOUNT =7L;//预付货款
	public static Long FEE=8L;//实返费用
	public static Long FEEX=9L;//虚返费用
}
