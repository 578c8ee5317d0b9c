/*
 * Carries filter criteria for move orders. Each field holds a HighQuery built with the Java type
 * of the value it filters on, Long, Date or String. Some fields also carry a dotted path such as
 * adjustMan.employeeId or storage.storageid. Every field starts with its own new HighQuery, so a
 * fresh object returns a non-null criterion from each getter until a setter replaces it.
 */
package com.meldavan.scm.tr.order.trmoveorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class TrMoveOrderQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	private HighQuery stadjustid = new HighQuery(Long.class);
	
	private HighQuery gotflag = new HighQuery(Long.class);
	
	/**
	 * Built with Date.class, as credate is; all other criteria except memo use Long.class.
	 */
	private HighQuery adjustdate = new HighQuery(Date.class);
	
	/**
	 * The second constructor argument names the path adjustMan.employeeId, unlike the
	 * single-argument criteria around it.
	 */
	private HighQuery adjustmanid = new HighQuery(Long.class, "adjustMan.employeeId");
	
	private HighQuery usestatus = new HighQuery(Long.class);
	
	private HighQuery moveflag = new HighQuery(Long.class);
	
	private HighQuery automove = new HighQuery(Long.class);
	
	private HighQuery printflag = new HighQuery(Long.class);
	
	private HighQuery stadjusttype = new HighQuery(Long.class);
	
	/**
	 * The only criterion built with String.class.
	 */
	private HighQuery memo = new HighQuery(String.class);
	
	private HighQuery stadjreason = new HighQuery(Long.class);
	
	/**
	 * Like adjustmanid and inputmanid, this one carries a dotted path, here storage.storageid,
	 * besides its Long type.
	 */
	private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");

	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * @return the stadjustid
	 */
	public HighQuery getStadjustid() {
		return stadjustid;
	}

	/**
	 * @param stadjustid the stadjustid to set
	 */
	public void setStadjustid(HighQuery stadjustid) {
		this.stadjustid = stadjustid;
	}

	/**
	 * @return the gotflag
	 */
	public HighQuery getGotflag() {
		return gotflag;
	}

	/**
	 * @param gotflag the gotflag to set
	 */
	public void setGotflag(HighQuery gotflag) {
		this.gotflag = gotflag;
	}

	/**
	 * @return the adjustdate
	 */
	public HighQuery getAdjustdate() {
		return adjustdate;
	}

	/**
	 * @param adjustdate the adjustdate to set
	 */
	public void setAdjustdate(HighQuery adjustdate) {
		this.adjustdate = adjustdate;
	}

	/**
	 * @return the adjustmanid
	 */
	public HighQuery getAdjustmanid() {
		return adjustmanid;
	}

	/**
	 * @param adjustmanid the adjustmanid to set
	 */
	public void setAdjustmanid(HighQuery adjustmanid) {
		this.adjustmanid = adjustmanid;
	}

	/**
	 * @return the usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus the usestatus to set
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return the moveflag
	 */
	public HighQuery getMoveflag() {
		return moveflag;
	}

	/**
	 * @param moveflag the moveflag to set
	 */
	public void setMoveflag(HighQuery moveflag) {
		this.moveflag = moveflag;
	}

	/**
	 * @return the automove
	 */
	public HighQuery getAutomove() {
		return automove;
	}

	/**
	 * @param automove the automove to set
	 */
	public void setAutomove(HighQuery automove) {
		this.automove = automove;
	}

	/**
	 * @return the printflag
	 */
	public HighQuery getPrintflag() {
		return printflag;
	}

	/**
	 * @param printflag the printflag to set
	 */
	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	/**
	 * @return the stadjusttype
	 */
	public HighQuery getStadjusttype() {
		return stadjusttype;
	}

	/**
	 * @param stadjusttype the stadjusttype to set
	 */
	public void setStadjusttype(HighQuery stadjusttype) {
		this.stadjusttype = stadjusttype;
	}

	/**
	 * @return the memo
	 */
	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * @param memo the memo to set
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * @return the stadjreason
	 */
	public HighQuery getStadjreason() {
		return stadjreason;
	}

	/**
	 * @param stadjreason the stadjreason to set
	 */
	public void setStadjreason(HighQuery stadjreason) {
		this.stadjreason = stadjreason;
	}

	/**
	 * @return the storageid
	 */
	public HighQuery getStorageid() {
		return storageid;
	}

	/**
	 * @param storageid the storageid to set
	 */
	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	/**
	 * @return the inputmanid
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the credate
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * @param credate the credate to set
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Lists nine of the fourteen criteria in a fixed order ending with adjustmanid; usestatus,
	 * automove, printflag, memo and inputmanid have fields and accessors but are not in this
	 * array. A new array is built on each call.
	 */
	@Override
	public String[] getAllProperties() {
		String[] allProperties = new String[]{
				"stadjustid",
				"gotflag",
				"adjustdate",
				"moveflag",
				"stadjusttype",
				"stadjreason",
				"storageid",
				"credate",
				"adjustmanid"
		};
		return allProperties;
	}

	public String getDescription() {
		return null;
	}

}
