/*
 * Use status of a sales return request, bms_tr_fetch_doc (0 invalid, 2 temporary, 1 formal: the first commit's
 * checks refuse a header whose usestatus is not 1 as "非正式状态") and of its lines (0 invalid, 1 not arrived, 2 finished, 3 broken off).
 */
package com.meldavan.scm.pub.constant;

public class SaRetRequestConstant {
	public static final Long DOC_USESTATUS_INVALIDED = Long.valueOf(0L);
	public static final Long DOC_USESTATUS_TEMPORARY = Long.valueOf(2L);
	public static final Long DOC_USESTATUS_FORMAL = Long.valueOf(1L);
	public static final Long DTL_USESTATUS_INVALIDED = Long.valueOf(0L);
	public static final Long DTL_USESTATUS_NOTARRIVED = Long.valueOf(1L);
	public static final Long DTL_USESTATUS_FINISHED = Long.valueOf(2L);
	public static final Long DTL_USESTATUS_BREAKOFF = Long.valueOf(3L);
}
