/*
 * Status of a transfer move order: 1 confirmed.
 */
package com.meldavan.scm.pub.constant;

public class TrMoveOrderStatus {
	public static final Long CONFIRM = Long.valueOf(1L);
}
