/*
 * Holds search criteria for receipt documents, one HighQuery per filterable SuHandle property.
 * Each HighQuery is created with the Java type of the value it filters.
 */
package com.meldavan.scm.su.order.suhandle.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 过高查询VO赋后台对象
 */
public class SuHandleQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery rgid = new HighQuery(Long.class);

	/**
	 * entryid, storerid and companyid also carry a dotted path, such as entry.entryid, matching
	 * the association paths in SuHandle.getAllProperties. rgid, rgtype, usestatus and credate
	 * carry only a type.
	 */
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

	private HighQuery rgtype = new HighQuery(Long.class);

	private HighQuery usestatus = new HighQuery(Long.class);

	private HighQuery storerid = new HighQuery(Long.class,"storer.storerid");

	private HighQuery companyid = new HighQuery(Long.class,"company.companyid");

	/**
	 * credate is typed Date; every other criterion is Long.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * All instances compare equal to any object.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public HighQuery getRgid() {
		return rgid;
	}

	public void setRgid(HighQuery rgid) {
		this.rgid = rgid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getRgtype() {
		return rgtype;
	}

	public void setRgtype(HighQuery rgtype) {
		this.rgtype = rgtype;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getStorerid() {
		return storerid;
	}

	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the seven criterion names, which match the field and getter names above.
		return new String[] { "entryid","rgtype","usestatus","storerid","companyid","credate","rgid"};
	}

	public String getDescription() {
		return null;
	}
	
}
