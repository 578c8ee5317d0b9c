/*
 * Holds the two use-status codes for stock-check records: 0 for temporary and 1 for formal.
 */
package com.meldavan.scm.pub.constant;

public class GspStCheckUsestatus {
	// 临时
	public static Long TEMPORARY = 0L;
	//正式
	public static Long FORMAL = 1L;
}
