/*
 * 1 means a second check is needed, and 0 means it is not.
 */
package com.meldavan.scm.pub.constant;

public class DoubleCheck {
	public static Long NEEDDOUBLECHECK=1L;
	public static Long NONEEDDOUBLECHECK=0L;
}
