/*
 * Links one entry record to a related customer, holding that customer's id, name and user login
 * code. Accessors read and write the fields directly, so nothing ensures that the id, name and
 * login code describe the same customer.
 */
package com.meldavan.scm.sa.base.sales.domain;

import com.meldavan.platform.base.EOTEntity;

/**
 * 关联客户表<br>
 * <b>功能：</b>关联客户表<br>
 * <b>用法：</b>关联客户表<br>
 */
public class EntryCustomSaler extends EOTEntity {

	/**
	 *序列号
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 关联客户id
	 */
	private Long employeeid;

	/**
	 * 建档id
	 */
	private Long entryid;

	/**
	 * 关联客户名
	 */
	private String employeename;

	/**
	 * 用户名
	 */
	private String opcode;

	/**
	 * get关联客户id
	 */
	public Long getEmployeeid() {

		return this.employeeid;
	}

	/**
	 * 设置关联客户id
	 */
	public void setEmployeeid(Long employeeid) {

		this.employeeid = employeeid;
	}

	/**
	 * get建档id
	 */
	public Long getEntryid() {

		return this.entryid;
	}

	/**
	 * 设置建档id
	 */
	public void setEntryid(Long entryid) {

		this.entryid = entryid;
	}

	/**
	 * get关联客户名
	 */
	public String getEmployeename() {

		return this.employeename;
	}

	/**
	 * 设置关联客户名
	 */
	public void setEmployeename(String employeename) {

		this.employeename = employeename;
	}
	
	/**
	 * get用户名
	 */
	public String getOpcode() {

		return this.opcode;
	}

	/**
	 * 设置用户名
	 */
	public void setOpcode(String opcode) {

		this.opcode = opcode;
	}

	/**
	 * 无描述信息,返回null
	 */
	@Override
	public String getDescription() {

		return null;
	}

	/**
	 * 不进行比较,始终返回0
	 */
	@Override
	public int compareTo(Object obj) {

		// All instances compare equal, so a stable sort of a list of these records never reorders
		// it.
		return 0;
	}

}
