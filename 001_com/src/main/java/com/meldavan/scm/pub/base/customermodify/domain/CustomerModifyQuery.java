/*
 * Holds the search criteria for customer changes as HighQuery fields: customer id, full name,
 * creation date, customer type and registration code. customid and customname are built with a
 * second argument naming a customer.* path; the other three are built from their value type alone.
 * getAllProperties names the same five fields.
 */
package com.meldavan.scm.pub.base.customermodify.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Query metadata for CustomerModify.
 */
public class CustomerModifyQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * 客户编号
	 */
	private HighQuery customid = new HighQuery(Long.class,"customer.customid");
	/**
	 * 客户全称
	 */
	private HighQuery customname = new HighQuery(String.class,"customer.customname");
	/**
	 * 创建日期
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * 客户类型
	 */
	private HighQuery customertype = new HighQuery(Long.class);
	/**
	 * 注册证
	 */
	private HighQuery medicode = new HighQuery(String.class);

	public HighQuery getCustomid() {
		return customid;
	}
	

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}


	public HighQuery getCustomname() {
		return customname;
	}


	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}


	public HighQuery getCredate() {
		return credate;
	}


	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}


	public HighQuery getCustomertype() {
		return customertype;
	}


	public void setCustomertype(HighQuery customertype) {
		this.customertype = customertype;
	}


	public HighQuery getMedicode() {
		return medicode;
	}


	public void setMedicode(HighQuery medicode) {
		this.medicode = medicode;
	}


	/**
	 * Always returns 0, so every query object compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names match the five HighQuery fields in declaration order; a new criterion needs both a
	 * field and an entry here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"customid","customname","credate","customertype","medicode"};
	}

	public String getDescription() {
		return null;
	}

}
