/*
 * License sources from 0: company 0, supplier 1, customer 2, each one below LicenseClassType.
 */
package com.meldavan.scm.pub.constant;

public class LicenseComefrom {
	// 公司证照
	public static Long COMPANY = 0L;
	//供应商证照
	public static Long SUPPLY = 1L;
	//客户证照
	public static Long CUSTOM = 2L;
}
