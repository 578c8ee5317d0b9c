/*
 * Holds one search condition per wage-record column so that a query screen can filter wage
 * records. Every condition is a HighQuery built with the Java type its column holds: Long for ids
 * and the status, BigDecimal for the money columns, java.util.Date for the two dates and String
 * for memo. Each field starts with its own fresh HighQuery, so a getter returns a usable condition
 * even if its setter is never called, and a setter only swaps that one object. getAllProperties is
 * the list of property names given to the base entity, and compareTo and getDescription carry no
 * data.
 */
package com.meldavan.scm.pub.oa.wages.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class OaWagesQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed as Long, like employeeid, oawageid, comfirmanid, inputmanid and usestatus below. The
	 * class argument is the only per-column type information this object carries, so changing a
	 * column's type means changing this argument too.
	 */
	private HighQuery wagesid = new HighQuery(Long.class);

	public void setWagesid(HighQuery wagesid) {
		this.wagesid = wagesid;
	}

	public HighQuery getWagesid() {
		return this.wagesid;
	}

	private HighQuery quota = new HighQuery(BigDecimal.class);

	public void setQuota(HighQuery quota) {
		this.quota = quota;
	}

	public HighQuery getQuota() {
		return this.quota;
	}

	private HighQuery insurance = new HighQuery(BigDecimal.class);

	public void setInsurance(HighQuery insurance) {
		this.insurance = insurance;
	}

	public HighQuery getInsurance() {
		return this.insurance;
	}

	private HighQuery gpsubsidy = new HighQuery(BigDecimal.class);

	public void setGpsubsidy(HighQuery gpsubsidy) {
		this.gpsubsidy = gpsubsidy;
	}

	public HighQuery getGpsubsidy() {
		return this.gpsubsidy;
	}

	private HighQuery travsubsidy = new HighQuery(BigDecimal.class);

	public void setTravsubsidy(HighQuery travsubsidy) {
		this.travsubsidy = travsubsidy;
	}

	public HighQuery getTravsubsidy() {
		return this.travsubsidy;
	}

	private HighQuery phonesubsidy = new HighQuery(BigDecimal.class);

	public void setPhonesubsidy(HighQuery phonesubsidy) {
		this.phonesubsidy = phonesubsidy;
	}

	public HighQuery getPhonesubsidy() {
		return this.phonesubsidy;
	}

	private HighQuery ouragesubsidy = new HighQuery(BigDecimal.class);

	public void setOuragesubsidy(HighQuery ouragesubsidy) {
		this.ouragesubsidy = ouragesubsidy;
	}

	public HighQuery getOuragesubsidy() {
		return this.ouragesubsidy;
	}

	private HighQuery edusubsidy = new HighQuery(BigDecimal.class);

	public void setEdusubsidy(HighQuery edusubsidy) {
		this.edusubsidy = edusubsidy;
	}

	public HighQuery getEdusubsidy() {
		return this.edusubsidy;
	}

	private HighQuery titlesubsidy = new HighQuery(BigDecimal.class);

	public void setTitlesubsidy(HighQuery titlesubsidy) {
		this.titlesubsidy = titlesubsidy;
	}

	public HighQuery getTitlesubsidy() {
		return this.titlesubsidy;
	}

	private HighQuery meritpay = new HighQuery(BigDecimal.class);

	public void setMeritpay(HighQuery meritpay) {
		this.meritpay = meritpay;
	}

	public HighQuery getMeritpay() {
		return this.meritpay;
	}

	private HighQuery deptwage = new HighQuery(BigDecimal.class);

	public void setDeptwage(HighQuery deptwage) {
		this.deptwage = deptwage;
	}

	public HighQuery getDeptwage() {
		return this.deptwage;
	}

	private HighQuery employeeid = new HighQuery(Long.class);

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	public HighQuery getEmployeeid() {
		return this.employeeid;
	}

	private HighQuery oawageid = new HighQuery(Long.class);

	public void setOawageid(HighQuery oawageid) {
		this.oawageid = oawageid;
	}

	public HighQuery getOawageid() {
		return this.oawageid;
	}

	/**
	 * comfirmdate and credate are the only conditions built on java.util.Date.
	 */
	private HighQuery comfirmdate = new HighQuery(java.util.Date.class);

	public void setComfirmdate(HighQuery comfirmdate) {
		this.comfirmdate = comfirmdate;
	}

	public HighQuery getComfirmdate() {
		return this.comfirmdate;
	}

	private HighQuery comfirmanid = new HighQuery(Long.class);

	public void setComfirmanid(HighQuery comfirmanid) {
		this.comfirmanid = comfirmanid;
	}

	public HighQuery getComfirmanid() {
		return this.comfirmanid;
	}

	private HighQuery credate = new HighQuery(java.util.Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	/**
	 * memo is the only condition typed as String.
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	/**
	 * Always returns 0, so any two query objects compare as equal and a stable sort leaves them in
	 * their existing order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names the properties in a fixed order that differs from the field order and puts wagesid
		// last. It also includes wf_status, processinstanceid and eotstatus, which have no field
		// or accessor in this class. A new condition field is listed only if its name is added
		// here.
		return new String[] { "quota", "insurance", "gpsubsidy",
				"travsubsidy", "phonesubsidy", "ouragesubsidy", "edusubsidy",
				"titlesubsidy", "meritpay", "deptwage", "employeeid",
				"oawageid", "comfirmdate", "comfirmanid", "credate",
				"inputmanid", "usestatus", "wf_status", "processinstanceid",
				"eotstatus", "memo", "wagesid" };
	}

	/**
	 * Returns null, so this object offers no description text.
	 */
	public String getDescription() {
		return null;
	}

}
