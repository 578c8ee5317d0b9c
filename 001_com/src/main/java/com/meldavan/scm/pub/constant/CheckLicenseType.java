/*
 * Final Long codes that tell a license check which business it runs for: purchase and purchase
 * return use 1 and 2, and sales use 3 and 4.
 */
package com.meldavan.scm.pub.constant;

/**
 * 校验证照类型
 * <br/>
 *<pre>
 * 1、进货
 * 2、进货退货
 * 3、销售
 * 4、销售退货
 * </pre>
 */
public class CheckLicenseType {
	
	
    public static final Long CHECK_LICENSE_TYPE_SU = 1L;

    public static final Long CHECK_LICENSE_TYPE_SU_RETURN = 2L;

    public static final Long CHECK_LICENSE_TYPE_SA = 3L;

    public static final Long CHECK_LICENSE_TYPE_SA_RETURN = 4L;
}
