/*
 * Placement method codes 1 to 7: requested point, goods, new point, gift, object allotment,
 * supplier, and 7 for system adjustment.
 */
package com.meldavan.scm.pub.constant;

public class Placemethod {
	// 请点
	public static Long REQPLACE = 1L;
	//商品
	public static Long NEWGOODS = 2L;
	//新点
	public static Long NEWPOINT = 3L;
	//赠品
	public static Long DONATION = 4L;
	// 对象分配
	public static Long OBJALLOT = 5L;
	//供应商
	public static Long SUPPLYER = 6L;
	// 系统调整
	public static Long MANUALPLACE = 7L;
}
