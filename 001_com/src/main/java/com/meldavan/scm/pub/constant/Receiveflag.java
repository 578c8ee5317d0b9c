/*
 * Receive flag codes: 0 no, 1 yes.
 */
package com.meldavan.scm.pub.constant;

public class Receiveflag {
	// 否
	public static Long NO = 0L;
	//是
	public static Long YES = 1L;
}
