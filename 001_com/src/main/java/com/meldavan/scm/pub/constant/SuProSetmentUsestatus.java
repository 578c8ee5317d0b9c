/*
 * Use status of a supplier settlement: 1 temporary, 2 formal.
 */
package com.meldavan.scm.pub.constant;

public class SuProSetmentUsestatus {
	public static final Long TEMPORARY = Long.valueOf(1L);
	public static final Long FORMAL = Long.valueOf(2L);
}
