/*
 * Holds the query conditions for price-alteration documents, with one HighQuery per column of
 * ShopAreaPriceAlter. The types are Long for ids, status and flags, String for the document number
 * and memo, and Date for the approval, planned, actual and creation dates. Each field is created
 * when the object is built, so the getters never return null unless a setter is given null.
 * getAllProperties repeats the entity's column names in the same order but leaves out the employee
 * and area paths, because this class holds no such objects.
 */
package com.meldavan.scm.retail.price.areapricealter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ShopAreaPriceAlterQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;


	/**
	 * Typed Long, the type of the entity key.
	 */
	private HighQuery pralterid = new HighQuery(Long.class); 

	public void setPralterid(HighQuery pralterid) {
		this.pralterid = pralterid;
	}

	public HighQuery getPralterid() {
		return pralterid;
	}
	private HighQuery approvedocno = new HighQuery(String.class); 

	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}

	public HighQuery getApprovedocno() {
		return approvedocno;
	}
	private HighQuery approvemanid = new HighQuery(Long.class); 

	public void setApprovemanid(HighQuery approvemanid) {
		this.approvemanid = approvemanid;
	}

	public HighQuery getApprovemanid() {
		return approvemanid;
	}
	/**
	 * Typed Date so the condition fits the approval date column. The same holds for planexecdate,
	 * execdate and credate.
	 */
	private HighQuery approvedate = new HighQuery(Date.class); 

	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	public HighQuery getApprovedate() {
		return approvedate;
	}
	private HighQuery planexecdate = new HighQuery(Date.class); 

	public void setPlanexecdate(HighQuery planexecdate) {
		this.planexecdate = planexecdate;
	}

	public HighQuery getPlanexecdate() {
		return planexecdate;
	}
	private HighQuery execmanid = new HighQuery(Long.class); 

	public void setExecmanid(HighQuery execmanid) {
		this.execmanid = execmanid;
	}

	public HighQuery getExecmanid() {
		return execmanid;
	}
	private HighQuery execdate = new HighQuery(Date.class); 

	public void setExecdate(HighQuery execdate) {
		this.execdate = execdate;
	}

	public HighQuery getExecdate() {
		return execdate;
	}
	/**
	 * Typed Long because the entity stores usestatus as a Long code.
	 */
	private HighQuery usestatus = new HighQuery(Long.class); 

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
	/**
	 * Typed Long, matching ShopAreaPriceAlter.alterlevel, the code that picks area or shop.
	 */
	private HighQuery alterlevel = new HighQuery(Long.class); 

	public void setAlterlevel(HighQuery alterlevel) {
		this.alterlevel = alterlevel;
	}

	public HighQuery getAlterlevel() {
		return alterlevel;
	}
	private HighQuery areadocid = new HighQuery(Long.class); 

	public void setAreadocid(HighQuery areadocid) {
		this.areadocid = areadocid;
	}

	public HighQuery getAreadocid() {
		return areadocid;
	}
	private HighQuery placepointid = new HighQuery(Long.class); 

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	public HighQuery getPlacepointid() {
		return placepointid;
	}
	private HighQuery credate = new HighQuery(Date.class); 

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class); 

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery memo = new HighQuery(String.class); 

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}
	/**
	 * Typed Long, matching the entity's autoexecflag column.
	 */
	private HighQuery autoexecflag = new HighQuery(Long.class); 

	public void setAutoexecflag(HighQuery autoexecflag) {
		this.autoexecflag = autoexecflag;
	}

	public HighQuery getAutoexecflag() {
		return autoexecflag;
	}
	private HighQuery importid = new HighQuery(Long.class); 

	public void setImportid(HighQuery importid) {
		this.importid = importid;
	}

	public HighQuery getImportid() {
		return importid;
	}


	/**
	 * Every pair of objects compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Uses the same column order as ShopAreaPriceAlter.getAllProperties up to pralterid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "approvedocno",
			"approvemanid",
			"approvedate",
			"planexecdate",
			"execmanid",
			"execdate",
			"usestatus",
			"alterlevel",
			"areadocid",
			"placepointid",
			"credate",
			"inputmanid",
			"memo",
			"autoexecflag",
			"importid",
			"eotstatus",
			"processinstanceid",
			"wf_status",
			"pralterid"};
	}
	
	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
		
	}
}
