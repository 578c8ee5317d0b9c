/*
 * Maps one row of EOT_ROLE_OP, joining a Role (roleid) to an OpDefine function (opid); a role's
 * functions are the set of its rows. The EOT id is the row's own roleopid, so compareTo orders
 * these link rows by roleopid, not by role or function.
 */
package com.meldavan.platform.authorization.roledefine.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 角色拥有的功能（表 EOT_ROLE_OP）
 */
@Entity
@Table(name = "EOT_ROLE_OP")
public class RoleOp extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Sequence key of the link row itself.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_ROLE_OP_seq")
	@SequenceGenerator(name = "EOT_ROLE_OP_seq", sequenceName = "EOT_ROLE_OP_seq")
	private Long roleopid;

	/** 角色ID */
	@Column(name = "ROLEID")
	private Long roleid;

	/** 功能ID */
	@Column(name = "OPID")
	private Long opid;

	public Long getRoleopid() {
		return roleopid;
	}

	public void setRoleopid(Long roleopid) {
		this.roleopid = roleopid;
	}

	public Long getRoleid() {
		return roleid;
	}

	public void setRoleid(Long roleid) {
		this.roleid = roleid;
	}

	public Long getOpid() {
		return opid;
	}

	public void setOpid(Long opid) {
		this.opid = opid;
	}

	@Override
	public Long getEOTId() {
		return getRoleopid();
	}

	/**
	 * Fixed property list in display order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "roleopid", "roleid", "opid" };
	}
}
