/*
 * Use status of a recall document: 0 temporary, 1 confirmed.
 */
package com.meldavan.scm.pub.constant;

public class RecoverDocConstant {
	public static final Long USE_STATUS_TEMP = Long.valueOf(0L);
	public static final Long USE_STATUS_COMFIRE = Long.valueOf(1L);
}
