/*
 * Holds query criteria for Office searches, one HighQuery per searchable column, each built with
 * the Java type of the value it filters on. Every criterion is created when the object is built,
 * so a getter returns null only after its setter was given null. Unlike Office, this class has no
 * JPA mapping. getAllProperties also names eotstatus, processinstanceid and wf_status, which have
 * no criterion field in this class.
 */
package com.meldavan.scm.pub.oa.office.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OfficeQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Each HighQuery is given the class of its value: Long for ids, states and numbers, String for
	 * text, and Date for credate.
	 */
	private HighQuery officeid = new HighQuery(Long.class);
	public void setOfficeid(HighQuery officeid) {
		this.officeid = officeid;
	}
	public HighQuery getOfficeid() {
		return officeid;
	}
	private HighQuery officename = new HighQuery(String.class);
	public void setOfficename(HighQuery officename) {
		this.officename = officename;
	}
	public HighQuery getOfficename() {
		return officename;
	}
	private HighQuery officeopcode = new HighQuery(String.class);
	public void setOfficeopcode(HighQuery officeopcode) {
		this.officeopcode = officeopcode;
	}
	public HighQuery getOfficeopcode() {
		return officeopcode;
	}
	/**
	 * Price and quantity criteria are typed Long here, while the matching Office fields hold
	 * BigDecimal values.
	 */
	private HighQuery officeprice = new HighQuery(Long.class);
	public void setOfficeprice(HighQuery officeprice) {
		this.officeprice = officeprice;
	}
	public HighQuery getOfficeprice() {
		return officeprice;
	}
	private HighQuery officemodel = new HighQuery(String.class);
	public void setOfficemodel(HighQuery officemodel) {
		this.officemodel = officemodel;
	}
	public HighQuery getOfficemodel() {
		return officemodel;
	}
	private HighQuery officeformat = new HighQuery(String.class);
	public void setOfficeformat(HighQuery officeformat) {
		this.officeformat = officeformat;
	}
	public HighQuery getOfficeformat() {
		return officeformat;
	}
	private HighQuery manufacturer = new HighQuery(String.class);
	public void setManufacturer(HighQuery manufacturer) {
		this.manufacturer = manufacturer;
	}
	public HighQuery getManufacturer() {
		return manufacturer;
	}
	private HighQuery quantity = new HighQuery(Long.class);
	public void setQuantity(HighQuery quantity) {
		this.quantity = quantity;
	}
	public HighQuery getQuantity() {
		return quantity;
	}
	/**
	 * The creation-date criterion is typed Date, matching the Date column in Office.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery userstate = new HighQuery(Long.class);
	public void setUserstate(HighQuery userstate) {
		this.userstate = userstate;
	}
	public HighQuery getUserstate() {
		return userstate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	/**
	 * Like Office, every query object compares equal to any other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {

		// This list differs from Office's: it drops the transient dotted paths, limits and memo,
		// and adds eotstatus, processinstanceid and wf_status.
		return new String[]{"officename","officeopcode","officeprice","officemodel","officeformat","manufacturer","quantity","credate","userstate","eotstatus","processinstanceid","wf_status","inputmanid","officeid"};
	}
	public String getDescription() {
		return null;
	}

}
