/*
 * Use status of a supplier settlement (bms_su_set_doc; also the settlement adjustment): 2 temporary, 1 formal
 * (confirmed), as the first commit's own literals have it.
 */
package com.meldavan.scm.pub.constant;

public class SuProSetmentUsestatus {
	public static final Long TEMPORARY = Long.valueOf(2L);
	public static final Long FORMAL = Long.valueOf(1L);
}
