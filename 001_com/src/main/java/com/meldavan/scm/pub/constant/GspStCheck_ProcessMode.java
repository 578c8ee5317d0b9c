/*
 * Holds the handling codes for stock-check detail lines: 1 for a shortage loss and 2 for a damage
 * loss.
 */
package com.meldavan.scm.pub.constant;

public class GspStCheck_ProcessMode {
	// 盘亏
	public static Long LOSS = 1L;
	//盘损
	public static Long SUBACK = 2L;
}
