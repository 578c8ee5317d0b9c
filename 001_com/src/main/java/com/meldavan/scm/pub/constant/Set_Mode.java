/*
 * Settlement model of a supplier: 1 normal, 2 other.
 */
package com.meldavan.scm.pub.constant;

public class Set_Mode {
	public static final Long NORMAL = Long.valueOf(1L);
	public static final Long OTHER = Long.valueOf(2L);
}
