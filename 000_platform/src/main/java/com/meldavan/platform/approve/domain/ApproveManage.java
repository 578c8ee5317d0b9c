/*
 * Maps one row of EOT_APPROVE_MANAGE: an approval setting keyed by the business source, with a use
 * status. ApproveTerm rows point back to it through approveid. It fits into EOTEntity in two ways:
 * getEOTId returns approveid, which EOTEntity.compareTo uses to order rows, and getAllProperties
 * gives a fixed property list instead of the reflective default.
 */
package com.meldavan.platform.approve.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 审批流程总设置：每种业务（key = 来源 comefrom）一行，usestatus=1 时按其审批条件判断（表 EOT_APPROVE_MANAGE）
 */
@Entity
@Table(name = "EOT_APPROVE_MANAGE")
public class ApproveManage extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the named sequence when the row is first persisted and null until then, so
	 * compareTo treats an unsaved row as equal to any other.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_APPROVE_MANAGE_seq")
	@SequenceGenerator(name = "EOT_APPROVE_MANAGE_seq", sequenceName = "EOT_APPROVE_MANAGE_seq")
	private Long approveid;

	/** 业务来源（ComeFrom） */
	@Column(name = "KEY")
	private Long key;


	/** 1 启用 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getApproveid() {
		return approveid;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}

	public Long getKey() {
		return key;
	}

	public void setKey(Long key) {
		this.key = key;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the no-op EOTEntity.setUsestatus, so generic code that sets a use status really
	 * writes this column.
	 */
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Override
	public Long getEOTId() {
		return getApproveid();
	}

	@Override
	public String[] getAllProperties() {
		// The names must match the field names above, and this order is the order the platform
		// shows them.
		return new String[] { "approveid", "key", "usestatus" };
	}
}
