/*
 * Kind of a customer settlement: 6 sales settlement, 7 settlement adjustment.
 */
package com.meldavan.scm.pub.constant;

public class SaSetType {
	public static final Long SASET = Long.valueOf(6L);
	public static final Long SASETADJUST = Long.valueOf(7L);
}
