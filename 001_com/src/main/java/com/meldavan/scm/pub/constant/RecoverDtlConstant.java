/*
 * Retrieval status of a recall line: 0 none retrieved, 1 part, 2 all.
 */
package com.meldavan.scm.pub.constant;

public class RecoverDtlConstant {
	public static final Long RETRIEVE_STATUS_INIT = Long.valueOf(0L);
	public static final Long RETRIEVE_STATUS_PART = Long.valueOf(1L);
	public static final Long RETRIEVE_STATUS_ALL = Long.valueOf(2L);
}
