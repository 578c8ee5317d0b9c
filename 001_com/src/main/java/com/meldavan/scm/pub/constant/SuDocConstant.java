/*
 * Purchase document types: 2 price difference adjustment, 3 automatic price difference adjustment, 4 purchase return.
 */
package com.meldavan.scm.pub.constant;

public class SuDocConstant {
	public static final Long SUTYPE_ADJUST_DIFFERENCES = Long.valueOf(2L);
	public static final Long SUTYPE_ADJUST_DIFFERENCES_AUTO = Long.valueOf(3L);
	public static final Long SUTYPE_SU_RETURN = Long.valueOf(4L);
}
