/*
 * Maps one row of EOT_OP, a menu function. Rows form a tree through parentopid, which holds the
 * opid of the parent group. A group row has no openname, while a leaf row names the page it opens,
 * and sortno orders rows at the same level. RoleOp rows link functions to roles through opid.
 */
package com.meldavan.platform.authorization.opdefine.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 功能（菜单项）定义（表 EOT_OP）
 */
@Entity
@Table(name = "EOT_OP")
public class OpDefine extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Sequence key; other rows refer to it as parentopid, and RoleOp stores it as opid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_OP_seq")
	@SequenceGenerator(name = "EOT_OP_seq", sequenceName = "EOT_OP_seq")
	private Long opid;

	/** 功能编码 */
	@Column(name = "OPCODE")
	private String opcode;

	/** 功能名称（菜单文字） */
	@Column(name = "OPCHNAME")
	private String opchname;

	/** 打开的页面ID，分组行为空 */
	@Column(name = "OPENNAME")
	private String openname;

	/** 上级分组的opid */
	@Column(name = "PARENTOPID")
	private Long parentopid;

	/** 同级顺序 */
	@Column(name = "SORTNO")
	private Long sortno;

	/** 备注 */
	@Column(name = "MEMO")
	private String memo;

	public Long getOpid() {
		return opid;
	}

	public void setOpid(Long opid) {
		this.opid = opid;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getOpchname() {
		return opchname;
	}

	public void setOpchname(String opchname) {
		this.opchname = opchname;
	}

	public String getOpenname() {
		return openname;
	}

	/**
	 * Left empty for a group row; a row with a value here is a page entry.
	 */
	public void setOpenname(String openname) {
		this.openname = openname;
	}

	public Long getParentopid() {
		return parentopid;
	}

	/**
	 * The opid of the enclosing group row, which is itself an OpDefine.
	 */
	public void setParentopid(Long parentopid) {
		this.parentopid = parentopid;
	}

	public Long getSortno() {
		return sortno;
	}

	/**
	 * Orders only the rows that share the same parentopid.
	 */
	public void setSortno(Long sortno) {
		this.sortno = sortno;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public Long getEOTId() {
		return getOpid();
	}

	/**
	 * Explicit list; the platform shows the properties in this order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "opid", "opcode", "opchname", "openname", "parentopid", "sortno", "memo" };
	}
}
