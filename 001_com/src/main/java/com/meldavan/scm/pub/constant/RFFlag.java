/*
 * RF send states starting at 1: 1 not sent, 2 allowed to send, 3 finished.
 */
package com.meldavan.scm.pub.constant;

public class RFFlag {
	// 未发送
	public static Long UNSEND = 1L;
	//允许发送
	public static Long CANSEND = 2L;
	//已完成
	public static Long FINISHED = 3L;
}
