/*
 * Numbers license document kinds 1 to 8, from business license and online drug trading certificate
 * through agreement, authorisation letters and salesperson ID.
 */
package com.meldavan.scm.pub.constant;

public class LicenseType_type {
	//营业执照
	public static Long IDCARD = 1L;
	//互联网药品交易服务资格证
	public static Long ONLINEREGISTRATION = 2L;
	//质量保证协议书
	public static Long QUALITYAGREEMENT = 3L;
	//供货委托书
	public static Long SUENTRUST = 4L;
	//收货委托书
	public static Long SAENTRUST = 5L;
	//销售委托书
	public static Long RECENTRUST = 6L;
	//提货委托书
	public static Long TAKEENTRUST = 7L;
	//业务员身份证
	public static Long SAANDIDCARDENTRUST = 8L;
}
