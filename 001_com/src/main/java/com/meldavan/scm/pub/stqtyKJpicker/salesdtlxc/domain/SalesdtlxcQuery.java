/*
 * Search criteria for Salesdtlxc, holding one HighQuery per searchable property: batchid, setname,
 * companyname and batchdate. Each HighQuery is built with the Java type of the matching entity
 * property (Long, String or Date), so a filter knows what kind of value it compares. Every field
 * starts non-null, so callers can read and fill a criterion without creating it first.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 封装 StqtyKJpicker 查询条件描述对象
 */
public class SalesdtlxcQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 批号
	 **/
	private HighQuery batchid = new HighQuery(java.lang.Long.class);

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getBatchid() {
		return this.batchid;
	}

	/**
	 * 套装名称
	 **/
	private HighQuery setname = new HighQuery(java.lang.String.class);

	public void setSetname(HighQuery setname) {
		this.setname = setname;
	}

	public HighQuery getSetname() {
		return this.setname;
	}

	/**
	 * 公司名称
	 **/
	private HighQuery companyname = new HighQuery(java.lang.String.class);

	public void setCompanyname(HighQuery companyname) {
		this.companyname = companyname;
	}

	public HighQuery getCompanyname() {
		return this.companyname;
	}

	/**
	 * 批号日期
	 **/
	private HighQuery batchdate = new HighQuery(Date.class);

	public void setBatchdate(HighQuery batchdate) {
		this.batchdate = batchdate;
	}

	public HighQuery getBatchdate() {
		return this.batchdate;
	}

	/**
	 * @param o
	 * @return int
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * @return String[]
	 */
	@Override
	public String[] getAllProperties() {
		// Unlike the entity's list, this one stops at batchid, so the detail fields such as
		// goodsqty and lotno cannot be searched here.
		return new String[] { "setname", "companyname", "batchdate",
				"wf_status", "processinstanceid", "eotstatus", "batchid" };

	}

	/**
	 * @return String
	 */
	public String getDescription() {
		return null;
	}

}
