/*
 * Yes/no codes for the init flag, with 0 as no and 1 as yes.
 */
package com.meldavan.scm.pub.constant;

public class Initflag {
	// 否
	public static Long NO = 0L;
	//是
	public static Long YES = 1L;
}
