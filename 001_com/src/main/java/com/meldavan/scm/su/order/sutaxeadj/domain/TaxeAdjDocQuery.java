/*
 * Holds search criteria for TaxeAdjDoc headers, with one HighQuery per entity column, each typed
 * to match that column's Java type (Long for ids, String for memo, Date for the two dates).
 * getAllProperties names the same columns plus wf_status, processinstanceid and eotstatus, which
 * are not declared here. Unlike the entity, it lists no supplyer paths.
 */
package com.meldavan.scm.su.order.sutaxeadj.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class TaxeAdjDocQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion starts as a fresh HighQuery, so a getter returns null only after a setter
	 * has been passed null.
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
	/** 使用方向 **/
	private HighQuery usestatus = new HighQuery(Long.class);	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	/** 备注 **/
	private HighQuery memo = new HighQuery(String.class);	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	/** 确认人 **/
	private HighQuery confirmmanid = new HighQuery(Long.class);	
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	/** 录入人 **/
	private HighQuery inputmanid = new HighQuery(Long.class);	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	/** 确认日期 **/
	private HighQuery confirmdate = new HighQuery(Date.class);	
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	/** 建档日期 **/
	private HighQuery credate = new HighQuery(Date.class);	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	/** 操作员 **/
	private HighQuery employeeid = new HighQuery(Long.class);	
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid() {
		return employeeid;
	}
	/** 供应商 **/
	private HighQuery supplyid = new HighQuery(Long.class);	
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}
	/**
	 * Treats any two query objects as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}	
	@Override
	public String[] getAllProperties() {
		// Lists flat column names only, so supplier filtering goes through supplyid because no
		// supplyer criterion exists here.
		return new String[]{ "wf_status","processinstanceid", "eotstatus",
				"entryid", "usestatus" , "memo" , "confirmmanid" , "inputmanid" , "confirmdate" , "credate" , "employeeid" , "supplyid", "docid"};
	}

	public String getDescription() {
		return null;
	}

}
