/*
 * License classes by owner: 1 goods, 2 supplier and 3 customer licenses.
 */
package com.meldavan.scm.pub.constant;

public class LicenseClassType {
	//商品证照
	public static final Long GOODS = 1L;
	//供应商证照
	public static final Long SUPLLYER = 2L;
	//客户证照
	public static final Long CUSTOMER = 3L;
}
