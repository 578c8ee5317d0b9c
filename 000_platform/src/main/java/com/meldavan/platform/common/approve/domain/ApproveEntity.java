/*
 * Value returned by ApproveDialog.showApproveDialog. approveResult holds
 * EOTConstant.APPSTATUS_PASSED or APPSTATUS_NOPASSED, and approveMemo holds the trimmed opinion,
 * empty when none was typed. Cancel returns null instead of an instance.
 */
package com.meldavan.platform.common.approve.domain;

import java.io.Serializable;

/**
 * 审批对话框的结果：审批结论与审批意见
 */
public class ApproveEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 审批结论（EOTConstant 的审批状态值） */
	private Long approveResult;

	/** 审批意见 */
	private String approveMemo;

	public ApproveEntity() {
	}

	public ApproveEntity(Long approveResult, String approveMemo) {
		this.approveResult = approveResult;
		this.approveMemo = approveMemo;
	}

	public Long getApproveResult() {
		return approveResult;
	}

	public void setApproveResult(Long approveResult) {
		this.approveResult = approveResult;
	}

	public String getApproveMemo() {
		return approveMemo;
	}

	public void setApproveMemo(String approveMemo) {
		this.approveMemo = approveMemo;
	}
}
