/*
 * Carries the outcome of an EotApproveInterface check back to the service: whether approval is
 * needed and, if so, why.
 */
package com.meldavan.platform.approveInterface.domain;

import java.io.Serializable;

/**
 * 审批判断结果：是否需要审批及原因
 */
public class ApproveResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 是否需要审批，默认不需要 */
	private Boolean needApprove = Boolean.FALSE;

	/** 需要审批的原因 */
	private String msg;

	public Boolean getNeedApprove() {
		return needApprove;
	}

	/**
	 * Passing null replaces the FALSE default, so callers that test the flag should allow for
	 * null.
	 */
	public void setNeedApprove(Boolean needApprove) {
		this.needApprove = needApprove;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
