/*
 * Invalid-flag codes: 1 marks a row as invalid, 0 leaves it valid.
 */
package com.meldavan.scm.pub.constant;

public class Invalidflag {
	// 是
	public static Long YES = 1L;
	//否
	public static Long NO = 0L;
}
