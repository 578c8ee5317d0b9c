/*
 * Maps one row of EOT_ROLE, a named role with a code and a memo. A role gets its functions through
 * RoleOp rows and is granted to employees through EmpGrantDtl rows, and both refer to it by
 * roleid. ClientUserinfo and ServerUserinfo carry the current Role, and because EOTEntity is
 * Serializable it travels inside those login objects.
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
 * 角色（表 EOT_ROLE）
 */
@Entity
@Table(name = "EOT_ROLE")
public class Role extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Sequence key; RoleOp and EmpGrantDtl store it as roleid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_ROLE_seq")
	@SequenceGenerator(name = "EOT_ROLE_seq", sequenceName = "EOT_ROLE_seq")
	private Long roleid;

	/** 角色编码 */
	@Column(name = "ROLEOPCODE")
	private String roleopcode;

	/** 角色名称 */
	@Column(name = "ROLENAME")
	private String rolename;

	/** 备注 */
	@Column(name = "MEMO")
	private String memo;

	public Long getRoleid() {
		return roleid;
	}

	public void setRoleid(Long roleid) {
		this.roleid = roleid;
	}

	public String getRoleopcode() {
		return roleopcode;
	}

	public void setRoleopcode(String roleopcode) {
		this.roleopcode = roleopcode;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public Long getEOTId() {
		return getRoleid();
	}

	/**
	 * Overrides the reflective default with a fixed list in display order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "roleid", "roleopcode", "rolename", "memo" };
	}
}
