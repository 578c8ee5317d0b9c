/*
 * Medicine category codes: 1 Chinese, 2 Western, 3 special-use drugs.
 */
package com.meldavan.scm.pub.constant;

public class Medicinetype {
	// 中药
	public static Long CHINESE = 1L;
	//西药
	public static Long WESTERN = 2L;
	//特殊用药
	public static Long SPECIAL = 3L;
}
