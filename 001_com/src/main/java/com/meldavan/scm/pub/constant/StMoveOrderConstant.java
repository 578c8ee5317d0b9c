/*
 * Use status of a stock move order: 2 temporary (the move screen makes and edits orders at 2), 1 confirmed.
 */
package com.meldavan.scm.pub.constant;

public class StMoveOrderConstant {
	public static final Long USESTATUS_INITIAL = Long.valueOf(2L);
	public static final Long USESTATUS_CONFIRM = Long.valueOf(1L);
}
