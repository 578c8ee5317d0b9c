/*
 * Maps one row of EOT_APPROVE_TERM: an approval condition under an ApproveManage setting
 * (approveid), bound to one account set (subsystemid), that names an implementation class by its
 * full name. EotApproveInterface describes the service creating the class in impname and passing
 * it the ApproveParam rows whose termid points here. usestatus marks whether the term is enabled,
 * and termid serves as the EOT id.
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
 * 审批条件：按账套启用的判断实现类（EotApproveInterface）（表 EOT_APPROVE_TERM）
 */
@Entity
@Table(name = "EOT_APPROVE_TERM")
public class ApproveTerm extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_APPROVE_TERM_seq")
	@SequenceGenerator(name = "EOT_APPROVE_TERM_seq", sequenceName = "EOT_APPROVE_TERM_seq")
	private Long termid;

	/** 所属审批设置 */
	@Column(name = "APPROVEID")
	private Long approveid;

	/** 账套ID */
	@Column(name = "SUBSYSTEMID")
	private Long subsystemid;

	/** 实现类全名 */
	@Column(name = "IMPNAME")
	private String impname;


	/** 1 启用 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getTermid() {
		return termid;
	}

	public void setTermid(Long termid) {
		this.termid = termid;
	}

	public Long getApproveid() {
		return approveid;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}

	public Long getSubsystemid() {
		return subsystemid;
	}

	public void setSubsystemid(Long subsystemid) {
		this.subsystemid = subsystemid;
	}

	public String getImpname() {
		return impname;
	}

	/**
	 * Must be the fully qualified name of a class implementing EotApproveInterface, because the
	 * service creates the implementation from this name.
	 */
	public void setImpname(String impname) {
		this.impname = impname;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the no-op EOTEntity.setUsestatus, so generic status updates reach this column.
	 */
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Override
	public Long getEOTId() {
		return getTermid();
	}

	/**
	 * Fixed property list in display order, replacing the reflective default.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "termid", "approveid", "subsystemid", "impname", "usestatus" };
	}
}
