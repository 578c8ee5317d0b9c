/*
 * Kind of a supplier settlement: 2 settlement, 3 settlement adjustment.
 */
package com.meldavan.scm.pub.constant;

public class SuSetType {
	public static final Long SUSET = Long.valueOf(2L);
	public static final Long SUSETADJUST = Long.valueOf(3L);
}
