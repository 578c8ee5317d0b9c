/*
 * Stored-value card states, numbered like MemberInfoUsestatus: 0 new, 1 enabled, 2 lost, 3
 * invalid, 4 returned, 5 stopped.
 */
package com.meldavan.scm.pub.constant;

public class OpenSaveCardUsestatus {
	// 新卡
	public static Long NEW = 0L;
	//启用
	public static Long START = 1L;
	//挂失
	public static Long LOSS = 2L;
	//无效
	public static Long INVALID = 3L;
	// 退卡
	public static Long BACK = 4L;
	// 停用
	public static Long STOP = 5L;
}
