/*
 * How a store request is allotted: 0 kept as it is (reserve), 6 refused.
 */
package com.meldavan.scm.pub.constant;

public class Reqsplitflag {
	public static final Long RESERVE = Long.valueOf(0L);
	public static final Long REFUSE = Long.valueOf(6L);
}
