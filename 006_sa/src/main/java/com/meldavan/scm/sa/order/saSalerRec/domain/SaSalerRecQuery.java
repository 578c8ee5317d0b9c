/*
 * Holds search criteria for SaSalerRec records, with one HighQuery for each persisted column of
 * that entity. Each HighQuery is built with the Java type of the column it filters: Long for ids
 * and counts, BigDecimal for amounts, Date for dates, String for the memo. All criteria are
 * created together with the object, so a fresh instance has a non-null HighQuery in every field.
 * getAllProperties names the columns these criteria cover, and the other overridden methods return
 * fixed values.
 */
package com.meldavan.scm.sa.order.saSalerRec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaSalerRecQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Every query object compares equal to every other, so ordering among them carries no meaning.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Uses the same flat column names as SaSalerRec's persisted fields, plus wf_status,
	 * processinstanceid and eotstatus, with no dotted paths into related objects.
	 */
	public String[] getAllProperties() {
		return new String[] {"bankid","settletypeid","agentid","deptid","dtltotal","wf_status","processinstanceid","eotstatus","printdate","printmanid","printcount","usestatus","dtl_lines","memo","inputmanid","confirmdate","confirmanid","credate","recmoney","salerid","salerrecid"}; 
	}

	public String getDescription() {
		return null;
	}

	/**
	 * When a setter replaces a criterion, building the new HighQuery with the same class keeps it
	 * in step with SaSalerRec's field type, e.g. Long for salerrecid.
	 */
	private HighQuery salerrecid = new HighQuery(Long.class);
	
	/**
	 * A setter accepts null, after which the matching getter returns null instead of the HighQuery
	 * created at construction.
	 */
	public void setSalerrecid(HighQuery salerrecid) {
		this.salerrecid = salerrecid;
	}
	
	public HighQuery getSalerrecid() {
		return this.salerrecid;
	}

	private HighQuery bankid = new HighQuery(Long.class);
	
	public void setBankid(HighQuery bankid) {
		this.bankid = bankid;
	}
	
	public HighQuery getBankid() {
		return this.bankid;
	}

	private HighQuery settletypeid = new HighQuery(Long.class);
	
	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}
	
	public HighQuery getSettletypeid() {
		return this.settletypeid;
	}

	private HighQuery agentid = new HighQuery(Long.class);
	
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
	
	public HighQuery getAgentid() {
		return this.agentid;
	}

	private HighQuery deptid = new HighQuery(Long.class);
	
	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}
	
	public HighQuery getDeptid() {
		return this.deptid;
	}

	/**
	 * dtltotal and recmoney use BigDecimal.class to match SaSalerRec's money fields.
	 */
	private HighQuery dtltotal = new HighQuery(BigDecimal.class);
	
	public void setDtltotal(HighQuery dtltotal) {
		this.dtltotal = dtltotal;
	}
	
	public HighQuery getDtltotal() {
		return this.dtltotal;
	}

	/**
	 * printdate, confirmdate and credate are the three criteria typed as Date.
	 */
	private HighQuery printdate = new HighQuery(Date.class);
	
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	
	public HighQuery getPrintdate() {
		return this.printdate;
	}

	private HighQuery printmanid = new HighQuery(Long.class);
	
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	
	public HighQuery getPrintmanid() {
		return this.printmanid;
	}

	private HighQuery printcount = new HighQuery(Long.class);
	
	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
	}
	
	public HighQuery getPrintcount() {
		return this.printcount;
	}

	private HighQuery usestatus = new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	private HighQuery dtl_lines = new HighQuery(Long.class);
	
	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	
	public HighQuery getDtl_lines() {
		return this.dtl_lines;
	}

	/**
	 * memo is the only criterion typed as String; every other one is Long, BigDecimal or Date.
	 */
	private HighQuery memo = new HighQuery(String.class);
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
	public HighQuery getMemo() {
		return this.memo;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	private HighQuery confirmdate = new HighQuery(Date.class);
	
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public HighQuery getConfirmdate() {
		return this.confirmdate;
	}

	private HighQuery confirmanid = new HighQuery(Long.class);
	
	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}
	
	public HighQuery getConfirmanid() {
		return this.confirmanid;
	}

	private HighQuery credate = new HighQuery(Date.class);
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery recmoney = new HighQuery(BigDecimal.class);
	
	public void setRecmoney(HighQuery recmoney) {
		this.recmoney = recmoney;
	}
	
	public HighQuery getRecmoney() {
		return this.recmoney;
	}

	/**
	 * Filters on the salerid id column, not on the employee name reachable through SaSalerRec's
	 * saler object.
	 */
	private HighQuery salerid = new HighQuery(Long.class);
	
	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}
	
	public HighQuery getSalerid() {
		return this.salerid;
	}

}
