/*
 * Use status of a purchase document: 0 invalid, 1 temporary, 2 formal.
 */
package com.meldavan.scm.pub.constant;

public class SuDocUsestatus {
	public static final Long INVALIDED = Long.valueOf(0L);
	public static final Long TEMPORARY = Long.valueOf(1L);
	public static final Long FORMAL = Long.valueOf(2L);
}
