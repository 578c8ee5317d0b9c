/*
 * Search-criteria holder for header documents, with one HighQuery per LpSahighmoney column, each
 * built with that column's Java type. The criteria are created eagerly, so getters are non-null
 * unless a setter passes null. The class is not an entity and has no key or persistence mapping.
 * The header's project column has no criterion here, so headers cannot be filtered by project
 * through this object.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class LpSahighmoneyQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the header key docid.
	 */
	private HighQuery docid = new HighQuery(Long.class);
	
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	
	public HighQuery getDocid() {
		return docid ;
	}

	private HighQuery usestatus = new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	public HighQuery getUsestatus() {
		return usestatus ;
	}

	/**
	 * The only String-typed criterion, matching the memo text column.
	 */
	private HighQuery memo = new HighQuery(String.class);
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
	public HighQuery getMemo() {
		return memo ;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputmanid() {
		return inputmanid ;
	}

	/**
	 * BigDecimal, matching the total_in amount column.
	 */
	private HighQuery total_in = new HighQuery(BigDecimal.class);
	
	public void setTotal_in(HighQuery total_in) {
		this.total_in = total_in;
	}
	
	public HighQuery getTotal_in() {
		return total_in ;
	}

	private HighQuery credate = new HighQuery(Date.class);
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	public HighQuery getCredate() {
		return credate ;
	}

	/**
	 * Filters on the stored customer id. Customer code or name are not criteria here, unlike the
	 * header's dotted lpcustomer paths.
	 */
	private HighQuery customid = new HighQuery(Long.class);
	
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	
	public HighQuery getCustomid() {
		return customid ;
	}

	private HighQuery printdate = new HighQuery(Date.class);
	
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	
	public HighQuery getPrintdate() {
		return printdate ;
	}

	private HighQuery printmanid = new HighQuery(Long.class);
	
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	
	public HighQuery getPrintmanid() {
		return printmanid ;
	}

	private HighQuery printflag = new HighQuery(Long.class);
	
	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}
	
	public HighQuery getPrintflag() {
		return printflag ;
	}

	private HighQuery entryid = new HighQuery(Long.class);
	
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
	public HighQuery getEntryid() {
		return entryid ;
	}

	private HighQuery confirmdate = new HighQuery(Date.class);
	
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public HighQuery getConfirmdate() {
		return confirmdate ;
	}

	private HighQuery confirmanid = new HighQuery(Long.class);
	
	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}
	
	public HighQuery getConfirmanid() {
		return confirmanid ;
	}
	/**
	 * Criterion on the header's employeeid column; it sits last in getAllProperties.
	 */
	private HighQuery employeeid = new HighQuery(Long.class);
	
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	
	public HighQuery getEmployeeid() {
		return employeeid ;
	}

	/**
	 * Always 0, so any two query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Begins with "eotstatus" and ends with "employeeid". It includes "wf_status" and
	 * "processinstanceid", which have no field here, and has no "project" entry.
	 */
	@Override 
	public String[] getAllProperties() {
		return new String[]{
			"eotstatus","usestatus","memo","inputmanid","total_in","credate","customid","printdate","printmanid","printflag","entryid","confirmdate","confirmanid","wf_status","processinstanceid", "docid" , "employeeid",
		};
	}
	
	/**
	 * Always null.
	 */
	public String getDescription() {
		return null;
	}

}
