/*
 * Holds one HighQuery search condition per column of the supplier-employee record, each built with
 * the Java type its values are compared as: Long for ids and status, Date for modifydate and
 * String for memo and modifymanid. Every field starts non-null, so a getter returns a usable
 * condition unless a setter has replaced it with null.
 */
package com.meldavan.scm.pub.supplyservice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SupplyEmployeeQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;    
	
	/**
	 * docid is matched as a Long, like the entity's generated key.
	 */
	private HighQuery docid = new HighQuery(Long.class);
	
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
	
	private HighQuery entryid = new HighQuery(Long.class);
	
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	
	private HighQuery usestatus = new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	
	private HighQuery modifymanid = new HighQuery(String.class);
	
	public void setModifymanid(HighQuery modifymanid) {
		this.modifymanid = modifymanid;
	}
	public HighQuery getModifymanid() {
		return modifymanid;
	}
	
	private HighQuery modifydate = new HighQuery(Date.class);
	
	public void setModifydate(HighQuery modifydate) {
		this.modifydate = modifydate;
	}
	public HighQuery getModifydate() {
		return modifydate;
	}
	
	private HighQuery memo = new HighQuery(String.class);
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);
	
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	
	private HighQuery employeeid = new HighQuery(Long.class);
	
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid() {
		return employeeid;
	}
	
	private HighQuery supplyid = new HighQuery(Long.class);
	
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}
	
	
	public String getDescription() {
		return null;
	}

	/**
	 * Treats every pair of query objects as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The list starts with the base-class workflow names wf_status, processinstanceid and
		// eotstatus, which have no HighQuery field here, followed by the columns above with docid
		// last.
		return new String[] { "wf_status","processinstanceid","eotstatus","entryid","usestatus","modifymanid","modifydate","memo","goodsid","employeeid","supplyid","docid"};
	}

}
