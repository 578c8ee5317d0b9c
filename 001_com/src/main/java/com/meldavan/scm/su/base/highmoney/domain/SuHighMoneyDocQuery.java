/*
 * Holds one HighQuery per searchable SuHighMoneyDoc column. Each HighQuery is built with that
 * column's Java type, so a query form keeps typed conditions for id, supplier, creation date,
 * amount, staff, memo, status, confirmation, entry and department. It covers only a subset of the
 * entity's columns. getAllProperties lists the names the platform reads from it.
 */
package com.meldavan.scm.su.base.highmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 *供应商超额金额缴纳单
 * 
 */
public class SuHighMoneyDocQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every condition starts as a new HighQuery typed to its column, so a getter returns null only
	 * after its setter is passed null.
	 */
	private HighQuery docid = new HighQuery(java.lang.Long.class);
	
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	
	public HighQuery getDocid() {
		return docid;
	}
	private HighQuery supplyid = new HighQuery(java.lang.Long.class);
	
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	
	public HighQuery getSupplyid() {
		return supplyid;
	}
	/**
	 * Date-typed, matching the entity's CREDATE column; confirmdate below is built the same way.
	 */
	private HighQuery credate = new HighQuery(java.util.Date.class);
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery total_in = new HighQuery(java.math.BigDecimal.class);
	
	public void setTotal_in(HighQuery total_in) {
		this.total_in = total_in;
	}
	
	public HighQuery getTotal_in() {
		return total_in;
	}
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery memo = new HighQuery(java.lang.String.class);
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
	public HighQuery getMemo() {
		return memo;
	}
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	public HighQuery getUsestatus() {
		return usestatus;
	}
	private HighQuery confirmanid = new HighQuery(java.lang.Long.class);
	
	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}
	
	public HighQuery getConfirmanid() {
		return confirmanid;
	}
	private HighQuery confirmdate = new HighQuery(java.util.Date.class);
	
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	private HighQuery entryid = new HighQuery(java.lang.Long.class);
	
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
	public HighQuery getEntryid() {
		return entryid;
	}
	private HighQuery deptid = new HighQuery(java.lang.Long.class);
	
	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}
	
	public HighQuery getDeptid() {
		return deptid;
	}
	
	/**
	 * Returns 0 for any argument, so all query objects compare as equal.
	 */
	public int compareTo(Object o) { return 0; }

	@Override public String[] getAllProperties() {
		// Adds "eotstatus", "processinstanceid" and "wf_status", which are not fields declared in
		// this class.
		return new String[] { "supplyid","credate","total_in","inputmanid","memo","usestatus","eotstatus","processinstanceid",
				"wf_status","confirmanid","confirmdate","entryid","deptid","docid" };
	}

	public String getDescription() {
		return null;
	}

	
}
