/*
 * Use status of a stock position: 1 normal.
 */
package com.meldavan.scm.pub.constant;

public class StPosUsestatus {
	public static final Long Normal = Long.valueOf(1L);
}
