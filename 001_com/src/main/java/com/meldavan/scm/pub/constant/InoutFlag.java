/*
 * Direction codes: 1 marks an inbound movement and 0 an outbound one.
 */
package com.meldavan.scm.pub.constant;

public class InoutFlag {
	// 进
	public static Long IN = 1L;
	//出
	public static Long OUT = 0L;
}
