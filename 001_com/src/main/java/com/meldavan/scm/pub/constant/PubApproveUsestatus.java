/*
 * Shared approval states, where the initial state is 6 rather than 0.
 */
package com.meldavan.scm.pub.constant;

/**
 * Unlike IGspConsts, 0 here means pending and 1 means in progress.
 */
public class PubApproveUsestatus {
	//初始化
	public static final Long APPROVESTATUS_INIT=6L;
	//待审批
	public static final Long APPROVESTATUS_PENDING=0L;
	//审批中
	public static final Long APPROVESTATUS_ING=1L;
	//免审
	public static final Long APPROVESTATUS_NONEED=2L;
	//审批通过
	public static final Long APPROVESTATUS_PASS=3L;
	//审批拒绝
	public static final Long APPROVESTATUS_REFUSE=4L;
	//审批驳回提交人
	public static final Long APPROVESTATUS_REJECT=5L;
}
