/*
 * Pick order states start at 1, unlike PackingFlag: 1 picking unfinished, 2 picking done.
 */
package com.meldavan.scm.pub.constant;

public class PickOrderStatus {
	// 未拣货
	public static Long UNPICKEND = 1L;
	//已拣货
	public static Long PICKEND = 2L;
}
