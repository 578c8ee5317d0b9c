/*
 * Use status of a stock move order: 0 initial, 1 confirmed.
 */
package com.meldavan.scm.pub.constant;

public class StMoveOrderConstant {
	public static final Long USESTATUS_INITIAL = Long.valueOf(0L);
	public static final Long USESTATUS_CONFIRM = Long.valueOf(1L);
}
