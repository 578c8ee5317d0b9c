/*
 * A DingTalk department as synchronised from the DingTalk address book, table DD_DEPARTMENT: the
 * DingTalk department id, its parent, name and order. Ids come from DD_DEPARTMENT_seq.
 */
package com.meldavan.dingtalk.domain;

import com.meldavan.platform.base.EOTEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DD_DEPARTMENT")
public class DdDepartment extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key ddid is filled on insert from the DD_DEPARTMENT_seq sequence, so it stays null on a
	 * new object until the object is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "DD_DEPARTMENT_seq")
	@SequenceGenerator(name = "DD_DEPARTMENT_seq", sequenceName = "DD_DEPARTMENT_seq")
	private Long ddid;
	private String memo;
	private String name;
	private Long ddorder;
	private Long parentid;
	private Long id;
	private Long usestatus;

	public Long getDdid() {
		return ddid;
	}

	public void setDdid(Long ddid) {
		this.ddid = ddid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getDdorder() {
		return ddorder;
	}

	public void setDdorder(Long ddorder) {
		this.ddorder = ddorder;
	}

	public Long getParentid() {
		return parentid;
	}

	public void setParentid(Long parentid) {
		this.parentid = parentid;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
}
