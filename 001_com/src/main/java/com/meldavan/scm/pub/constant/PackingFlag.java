/*
 * Packing flag: 0 not yet picked, 1 picked.
 */
package com.meldavan.scm.pub.constant;

public class PackingFlag {
	// 未拣货
	public static Long unPack = 0L;
	//已拣货
	public static Long packed = 1L;
}
