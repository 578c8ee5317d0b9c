/*
 * Holds one typed HighQuery condition for each filterable CustypeDiscount field. Only the entry
 * condition gets a dotted path, entry.entryid, matching the entity's property list. distypedocid
 * and the other conditions use plain field names. There is no employee, memo or use-status
 * condition. getAllProperties returns the condition field names with the key last.
 */
package com.meldavan.scm.sa.base.custypediscount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class CustypeDiscountQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Conditions are built up front, so getters return a non-null HighQuery unless a setter stored
	 * null.
	 */
	private HighQuery disctypediscdefid  = new HighQuery(Long.class);                   
	public HighQuery getDisctypediscdefid() {return disctypediscdefid;}
	public void  setDisctypediscdefid(HighQuery disctypediscdefid) {this.disctypediscdefid = disctypediscdefid;}

	private HighQuery credate  = new HighQuery(Date.class);
	private HighQuery invalidenddate  = new HighQuery(Date.class);
	private HighQuery invaliddate  = new HighQuery(Date.class);
	private HighQuery discount  = new HighQuery(BigDecimal.class);
	/**
	 * Unlike entryid, it has no path argument, because the entity exposes distypedocid directly
	 * with no transient object.
	 */
	private HighQuery distypedocid  = new HighQuery(Long.class);
	private HighQuery entryid  = new HighQuery(Long.class, "entry.entryid");
	/**
	 * Always 0; every query compares equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {
			"credate",
			"invalidenddate",
			"invaliddate",
			"discount",
			"distypedocid",
			"entryid",
			"disctypediscdefid"
			};
	}

	/**
	 * Always null.
	 */
	public String getDescription() {
		return null;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInvalidenddate() {
		return invalidenddate;
	}

	public void setInvalidenddate(HighQuery invalidenddate) {
		this.invalidenddate = invalidenddate;
	}

	public HighQuery getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}

	public HighQuery getDiscount() {
		return discount;
	}

	public void setDiscount(HighQuery discount) {
		this.discount = discount;
	}

	public HighQuery getDistypedocid() {
		return distypedocid;
	}

	public void setDistypedocid(HighQuery distypedocid) {
		this.distypedocid = distypedocid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

}
