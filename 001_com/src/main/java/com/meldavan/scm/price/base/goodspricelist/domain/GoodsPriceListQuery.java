/*
 * Search criteria for the price list header, with one HighQuery per field, each built with the
 * Java type of the value it filters. The employee criterion carries the path inputMan.employeeId,
 * which points into the transient employee reference rather than the inputmanid column. Every
 * criterion is created when the instance is built.
 */
package com.meldavan.scm.price.base.goodspricelist.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GoodsPriceListQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private HighQuery docid = new HighQuery(Long.class);

	private HighQuery pricegdslstname = new HighQuery(String.class);

	/**
	 * The property is named inputmanid, but the criterion targets the path inputMan.employeeId.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	private HighQuery credate = new HighQuery(Date.class);

	private HighQuery memo = new HighQuery(String.class);

	public HighQuery getDocid() {
		return docid;
	}

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getPricegdslstname() {
		return this.pricegdslstname;
	}

	public void setPricegdslstname(HighQuery pricegdslstname) {
		this.pricegdslstname = pricegdslstname;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * memo has a criterion and accessors but is not in this list.
	 */
	public String[] getAllProperties() {
		String[] properties = { "pricegdslstname", "inputmanid", "credate",
				"docid" };
		return properties;
	}

	public String getDescription() {
		return null;
	}
}
