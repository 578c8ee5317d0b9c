/*
 * Holds one HighQuery condition per filterable CusDiscount field, each created with the Java type
 * of the value it filters. Conditions on linked records also get a dotted path such as
 * customer.customid, which matches a path in CusDiscount.getAllProperties; the other conditions
 * carry the entity's field names. memo and usestatus have no condition here. getAllProperties
 * returns the names of these condition fields.
 */
package com.meldavan.scm.sa.base.cusdiscount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class CusDiscountQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every condition is created at construction, so a getter returns a non-null HighQuery unless
	 * a setter has stored null.
	 */
	private HighQuery cusdiscdefid  = new HighQuery(Long.class);                   
	public HighQuery getCusdiscdefid() {return cusdiscdefid;}
	public void  setCusdiscdefid(HighQuery cusdiscdefid) {this.cusdiscdefid = cusdiscdefid;}

	/**
	 * Gets the inputMan.employeeId path that CusDiscount lists, rather than the name of its
	 * inputmanid column field.
	 */
	private HighQuery inputmanid  = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery credate  = new HighQuery(Date.class);
	private HighQuery invalidenddate  = new HighQuery(Date.class);
	private HighQuery invaliddate  = new HighQuery(Date.class);
	private HighQuery discount  = new HighQuery(BigDecimal.class);
	private HighQuery customerid  = new HighQuery(Long.class, "customer.customid");
	private HighQuery entryid  = new HighQuery(Long.class, "entry.entryid");
	/**
	 * Always 0, so all query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names the condition fields in entity order, with the key last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
			"inputmanid",
			"credate",
			"invalidenddate",
			"invaliddate",
			"discount",
			"customerid",
			"entryid",
			"cusdiscdefid"
			};
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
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

	public HighQuery getCustomerid() {
		return customerid;
	}

	public void setCustomerid(HighQuery customerid) {
		this.customerid = customerid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

}
