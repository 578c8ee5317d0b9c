/*
 * Collects one HighQuery object for each searchable attribute of a supplier first-operation
 * record. Each object is created eagerly with the Java type of its values and, for a few, a dotted
 * path string. Callers read the objects through getters and may swap them through setters. Getters
 * hand back the stored objects themselves, so changes made to a returned object alter this query.
 * getAllProperties names only four of the fields, while compareTo and getDescription return fixed
 * values.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Every field is a HighQuery built at construction, so no getter returns null unless a setter has
 * stored null.
 */
public class SupplyerFirstOpQuery extends EOTEntity {

	/**
	 * Fixed serial version, so serialized instances keep matching while the class shape stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns 0 for every argument, so any two instances, or an instance and any other object,
	 * compare as equal when sorted or kept in a sorted collection.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call with four names in fixed order. Each name matches a field
	 * declared here: supplyid, supplyopcode, supplyname and wf_usestatus. None of the other fields
	 * is listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"supplyid","supplyopcode","supplyname","wf_usestatus"};
	}

	/**
	 * Always returns null, so callers asking for a description receive none.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Built with Long as the value type and the string "wf_status", which differs from the field's
	 * own name. getAllProperties still lists this field under its field name, wf_usestatus.
	 */
	private HighQuery wf_usestatus = new HighQuery(Long.class ,"wf_status");
	public HighQuery getWf_usestatus() {
		return wf_usestatus;
	}
	public void setWf_usestatus(HighQuery wf_usestatus) {
		this.wf_usestatus = wf_usestatus;
	}

    /**
     * Fields built with only a value class pass no path string. The two-argument fields below pass
     * dotted paths into a related property instead of their own name, for example supplyid with
     * "supplyer.supplyid".
     */
    private HighQuery operationid = new HighQuery(Long.class );
    /**
     * entryid uses a path under "entry.", and the three supplier fields after it use paths under
     * "supplyer."; those three supplier fields are the first three names returned by
     * getAllProperties.
     */
    private HighQuery entryid = new HighQuery(Long.class ,"entry.entryid");
    private HighQuery supplyid = new HighQuery(Long.class ,"supplyer.supplyid");
    private HighQuery supplyopcode = new HighQuery(String.class ,"supplyer.supplyopcode");
    private HighQuery supplyname = new HighQuery(String.class ,"supplyer.supplyname");
    private HighQuery supplygoods = new HighQuery(String.class );
    private HighQuery taxnumber = new HighQuery(String.class );
    private HighQuery legalperson = new HighQuery(String.class );
    private HighQuery zone = new HighQuery(String.class );
    private HighQuery bankaccount = new HighQuery(String.class );
    private HighQuery registadd = new HighQuery(String.class );
    private HighQuery address = new HighQuery(String.class );
    private HighQuery inspectconclusion = new HighQuery(String.class );
    private HighQuery qualitydepartmentadvice = new HighQuery(String.class );
    private HighQuery ownersofcompadvice = new HighQuery(String.class );
    /**
     * The date fields are the only ones given Date.class: firstapprovedate, credate, and the
     * quality-control, quality-manager and print dates.
     */
    private HighQuery firstapprovedate = new HighQuery(Date.class );
    /**
     * Each employee-id field pairs a lower-case field name with a path ending in ".employeeId" on
     * a differently named property. For example, inputmanid maps to "inputMan.employeeId", and
     * qualitycontrolmanid maps to "qualityControlMan.employeeId".
     */
    private HighQuery inputmanid = new HighQuery(Long.class ,"inputMan.employeeId");
    private HighQuery credate = new HighQuery(Date.class );
    private HighQuery initflag = new HighQuery(Long.class );
    private HighQuery memo = new HighQuery(String.class );
    private HighQuery recordno = new HighQuery(String.class );
    private HighQuery qfusestatus = new HighQuery(Long.class );
    private HighQuery qfmemo = new HighQuery(String.class );
    private HighQuery qflevelid = new HighQuery(Long.class );
    private HighQuery qualitycontrolstatus = new HighQuery(Long.class );
    private HighQuery qualitycontrolmanid = new HighQuery(Long.class ,"qualityControlMan.employeeId");
    private HighQuery qualitycontrolmemo = new HighQuery(String.class );
    private HighQuery qualitycontroldate = new HighQuery(Date.class );
    private HighQuery qualitymanagerstatus = new HighQuery(Long.class );
    private HighQuery qualitymanagermanid = new HighQuery(Long.class ,"qualityManagerMan.employeeId");
    private HighQuery qualitymanagermemo = new HighQuery(String.class );
    private HighQuery qualitymanagerdate = new HighQuery(Date.class );
    private HighQuery printcount = new HighQuery(Long.class );
    private HighQuery printmanid = new HighQuery(Long.class ,"printMan.employeeId");
    private HighQuery printdate = new HighQuery(Date.class );
	/**
	 * Each getter returns the stored HighQuery itself, not a copy, so edits made through the
	 * returned object change this query directly.
	 */
	public HighQuery getOperationid() {
		return operationid;
	}
	/**
	 * Setters replace the object outright with no null check. Passing null makes the matching
	 * getter return null afterward.
	 */
	public void setOperationid(HighQuery operationid) {
		this.operationid = operationid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	/**
	 * The supplyid setter is declared after the supplyopcode accessors, not next to this getter.
	 */
	public HighQuery getSupplyid() {
		return supplyid;
	}
	
	public HighQuery getSupplyopcode() {
		return supplyopcode;
	}
	public void setSupplyopcode(HighQuery supplyopcode) {
		this.supplyopcode = supplyopcode;
	}
	/**
	 * The passed object fully replaces the one built with "supplyer.supplyid". Whatever type and
	 * path the new object was created with now stand in for this field.
	 */
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyname() {
		return supplyname;
	}
	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}
	public HighQuery getSupplygoods() {
		return supplygoods;
	}
	public void setSupplygoods(HighQuery supplygoods) {
		this.supplygoods = supplygoods;
	}
	public HighQuery getTaxnumber() {
		return taxnumber;
	}
	public void setTaxnumber(HighQuery taxnumber) {
		this.taxnumber = taxnumber;
	}
	public HighQuery getLegalperson() {
		return legalperson;
	}
	public void setLegalperson(HighQuery legalperson) {
		this.legalperson = legalperson;
	}
	public HighQuery getZone() {
		return zone;
	}
	public void setZone(HighQuery zone) {
		this.zone = zone;
	}
	public HighQuery getBankaccount() {
		return bankaccount;
	}
	public void setBankaccount(HighQuery bankaccount) {
		this.bankaccount = bankaccount;
	}
	public HighQuery getRegistadd() {
		return registadd;
	}
	public void setRegistadd(HighQuery registadd) {
		this.registadd = registadd;
	}
	public HighQuery getAddress() {
		return address;
	}
	public void setAddress(HighQuery address) {
		this.address = address;
	}
	public HighQuery getInspectconclusion() {
		return inspectconclusion;
	}
	public void setInspectconclusion(HighQuery inspectconclusion) {
		this.inspectconclusion = inspectconclusion;
	}
	public HighQuery getQualitydepartmentadvice() {
		return qualitydepartmentadvice;
	}
	public void setQualitydepartmentadvice(HighQuery qualitydepartmentadvice) {
		this.qualitydepartmentadvice = qualitydepartmentadvice;
	}
	public HighQuery getOwnersofcompadvice() {
		return ownersofcompadvice;
	}
	public void setOwnersofcompadvice(HighQuery ownersofcompadvice) {
		this.ownersofcompadvice = ownersofcompadvice;
	}
	public HighQuery getFirstapprovedate() {
		return firstapprovedate;
	}
	public void setFirstapprovedate(HighQuery firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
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
	public HighQuery getInitflag() {
		return initflag;
	}
	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getRecordno() {
		return recordno;
	}
	public void setRecordno(HighQuery recordno) {
		this.recordno = recordno;
	}
	public HighQuery getQfusestatus() {
		return qfusestatus;
	}
	public void setQfusestatus(HighQuery qfusestatus) {
		this.qfusestatus = qfusestatus;
	}
	public HighQuery getQfmemo() {
		return qfmemo;
	}
	public void setQfmemo(HighQuery qfmemo) {
		this.qfmemo = qfmemo;
	}
	public HighQuery getQflevelid() {
		return qflevelid;
	}
	public void setQflevelid(HighQuery qflevelid) {
		this.qflevelid = qflevelid;
	}
	public HighQuery getQualitycontrolstatus() {
		return qualitycontrolstatus;
	}
	public void setQualitycontrolstatus(HighQuery qualitycontrolstatus) {
		this.qualitycontrolstatus = qualitycontrolstatus;
	}
	public HighQuery getQualitycontrolmanid() {
		return qualitycontrolmanid;
	}
	public void setQualitycontrolmanid(HighQuery qualitycontrolmanid) {
		this.qualitycontrolmanid = qualitycontrolmanid;
	}
	public HighQuery getQualitycontrolmemo() {
		return qualitycontrolmemo;
	}
	public void setQualitycontrolmemo(HighQuery qualitycontrolmemo) {
		this.qualitycontrolmemo = qualitycontrolmemo;
	}
	public HighQuery getQualitycontroldate() {
		return qualitycontroldate;
	}
	public void setQualitycontroldate(HighQuery qualitycontroldate) {
		this.qualitycontroldate = qualitycontroldate;
	}
	public HighQuery getQualitymanagerstatus() {
		return qualitymanagerstatus;
	}
	public void setQualitymanagerstatus(HighQuery qualitymanagerstatus) {
		this.qualitymanagerstatus = qualitymanagerstatus;
	}
	public HighQuery getQualitymanagermanid() {
		return qualitymanagermanid;
	}
	public void setQualitymanagermanid(HighQuery qualitymanagermanid) {
		this.qualitymanagermanid = qualitymanagermanid;
	}
	public HighQuery getQualitymanagermemo() {
		return qualitymanagermemo;
	}
	public void setQualitymanagermemo(HighQuery qualitymanagermemo) {
		this.qualitymanagermemo = qualitymanagermemo;
	}
	public HighQuery getQualitymanagerdate() {
		return qualitymanagerdate;
	}
	public void setQualitymanagerdate(HighQuery qualitymanagerdate) {
		this.qualitymanagerdate = qualitymanagerdate;
	}
	/**
	 * printcount is typed Long, like the status and id fields, and carries no path string.
	 */
	public HighQuery getPrintcount() {
		return printcount;
	}
	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	/**
	 * As with the other employee fields, replacing printmanid swaps out the object built with
	 * "printMan.employeeId".
	 */
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	/**
	 * printdate is the last field. Like every setter here, this one stores the argument as given.
	 */
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
    
    
}
