/*
 * Base-data use status: -1 invalid, 0 temporary, 1 formal.
 */
package com.meldavan.scm.pub.constant;

public class BaseUsestatus {
	public static Long INVALIDED = -1L;// 无效
	public static Long TEMPORARY = 0L;// 临时
	public static Long FORMAL = 1L;// 正式
}
