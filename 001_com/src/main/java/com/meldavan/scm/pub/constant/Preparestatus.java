/*
 * Stock preparation stages rising from 0 waiting to 6 paid, with allowed, prepared, checked, boxed
 * and shipped between.
 */
package com.meldavan.scm.pub.constant;

public class Preparestatus {
	// 等待备货
	public static Long WAITINGFIX = 0L;
	//允许备货
	public static Long ALLOWFIX = 1L;
	//已备货
	public static Long FIXED = 2L;
	//已点验
	public static Long CHECKEDOUT = 3L;
	//已装箱
	public static Long BOXED = 4L;
	//已发车
	public static Long SHIPPED = 5L;
	//已回款
	public static Long SENDED = 6L;
}
