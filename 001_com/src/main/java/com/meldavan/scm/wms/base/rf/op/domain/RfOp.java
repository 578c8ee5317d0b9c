/*
 * Maps one row of the rf_op table, a handheld business operation with its command number, name,
 * class name, sort key and flags, as a platform entity. Through the Hibernate @Where clause, every
 * load of this entity only sees rows whose developfinshflag equals 1, and RfOpTableForm adds the
 * same condition to its own query. The view and its forms create empty instances of this class to
 * back them.
 */
package com.meldavan.scm.wms.base.rf.op.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Where;

/** 
 * RF业务与命令 
 */

@Entity
@Table(name = "rf_op")
@Where(clause="developfinshflag=1")
public class RfOp extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The assigned strategy means Hibernate generates no key, so opid must be set on the object
	 * before it is saved, and two records with the same opid would clash on the primary key.
	 */
	@Id
    @GeneratedValue(generator = "rfOpGenerator")
    @GenericGenerator(name = "rfOpGenerator",strategy="assigned")
	/**
	 * ID
	 */
	private Long opid;
	@Column(name = "USESTATUS")
	/**
	 * 启用状态
	 */
	private Long usestatus;
	@Column(name = "COMMAND")
	/**
	 * 业务命令号
	 */
	private java.lang.String command;
	@Column(name = "OPNAME")
	/**
	 * 业务对象
	 */
	private java.lang.String opname;
	@Column(name = "CLASSNAME")
	/**
	 * RF Class
	 */
	private java.lang.String classname;
	@Column(name = "SORTNO")
	/**
	 * 内容排序
	 */
	private java.lang.String sortno;
	@Column(name = "COUNTFLAG")
	/**
	 * 启用数量
	 */
	private Long countflag;
	@Column(name = "actionname")
	/**
	 * 动作名称
	 */
	private java.lang.String actionname;
	@Column(name = "developfinshflag")
	/**
	 * 开发完成标志
	 */
	private Long developfinshflag;

	public Long getOpid() {
		return this.opid;
	}

	public void setOpid(Long opid) {
		this.opid = opid;
	}
	public RfOp() {
		super();
	}

	public RfOp(EOTDefObj eotDefObj) {
		// Gives an object built from a definition object the status EOTSTATUS_NULL, whereas
		// beforeNew in the table form gives new records EOTSTATUS_NEW.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @return the developfinshflag
	 */
	public Long getDevelopfinshflag() {
		return developfinshflag;
	}

	/**
	 * @param developfinshflag the developfinshflag to set
	 */
	public void setDevelopfinshflag(Long developfinshflag) {
		this.developfinshflag = developfinshflag;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.lang.String getCommand() {
		return this.command;
	}

	public void setCommand(java.lang.String command) {
		this.command = command;
	}

	public java.lang.String getOpname() {
		return this.opname;
	}

	public void setOpname(java.lang.String opname) {
		this.opname = opname;
	}

	public java.lang.String getClassname() {
		return this.classname;
	}

	public void setClassname(java.lang.String classname) {
		this.classname = classname;
	}

	public java.lang.String getSortno() {
		return this.sortno;
	}

	public void setSortno(java.lang.String sortno) {
		this.sortno = sortno;
	}

	public Long getCountflag() {
		return this.countflag;
	}

	public void setCountflag(Long countflag) {
		this.countflag = countflag;
	}

	/**
	 * @return the actionname
	 */
	public java.lang.String getActionname() {
		return actionname;
	}

	/**
	 * @param actionname the actionname to set
	 */
	public void setActionname(java.lang.String actionname) {
		this.actionname = actionname;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names the bean properties the platform works with for this entity; eotstatus comes from
		// EOTEntity rather than being declared in this class.
		return new String[] { "usestatus","eotstatus","command","opname","classname","sortno","countflag","opid","developfinshflag"};
	}


	public String getDescription() {
		return null;
	}
}
