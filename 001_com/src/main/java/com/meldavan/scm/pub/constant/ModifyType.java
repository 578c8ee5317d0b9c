/*
 * Modify scope codes: 1 all detail lines, 2 selected lines, 3 newly added lines.
 */
package com.meldavan.scm.pub.constant;

public class ModifyType {
	// 全选
	public static Long ALLDTLLIST = 1L;
	//选择
	public static Long SELECTLIST = 2L;
	//增加
	public static Long NEWDTLLIST = 3L;
}
