/*
 * Prescription approval states: 0 initial, 1 submitted, 2 in approval, 3 passed, 4 rejected, 5
 * voided.
 */
package com.meldavan.scm.pub.constant;

public class PrescriptionAppUsestatus {
	// 初始
	public static Long INITAL = 0L;
	//发起审批
	public static Long SEND_APPROVE = 1L;
	//审批中
	public static Long APPROVING = 2L;
	//通过
	public static Long PASS_APPROVE = 3L;
	//未通过
	public static Long NO_PASS_APPROVE = 4L;
	//作废
	public static Long INVALID = 5L;
}
