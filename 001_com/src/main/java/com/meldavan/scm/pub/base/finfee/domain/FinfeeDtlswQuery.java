/*
 * Carries search criteria for FinfeeDtlsw rows. Every stored column except salesid, certid, psf
 * and psfbl gets a HighQuery built with that column's Java type. The criteria are created eagerly,
 * so a fresh instance already has one for every field, and callers fill or replace them and read
 * the field list from getAllProperties. Nothing here runs a query.
 */
package com.meldavan.scm.pub.base.finfee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FinfeeDtlswQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Long matches the entity's dtlid. Every criterion below likewise uses the type of its
	 * FinfeeDtlsw column, for example Date for salesdate and BigDecimal for the amounts.
	 */
	private HighQuery dtlid = new HighQuery(Long.class);
	public void setDtlid (HighQuery dtlid) {
		this.dtlid = dtlid;
	}
	public HighQuery getDtlid() {
		return dtlid;
	}
	private HighQuery docid = new HighQuery(Long.class);
	/**
	 * Setters here and below store the argument as given, null included.
	 */
	public void setDocid (HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
	private HighQuery feetypeid = new HighQuery(Long.class);
	public void setFeetypeid (HighQuery feetypeid) {
		this.feetypeid = feetypeid;
	}
	public HighQuery getFeetypeid() {
		return feetypeid;
	}
	private HighQuery salesdtlid = new HighQuery(Long.class);
	public void setSalesdtlid (HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}
	private HighQuery salesdate = new HighQuery(Date.class);
	public void setSalesdate (HighQuery salesdate) {
		this.salesdate = salesdate;
	}
	public HighQuery getSalesdate() {
		return salesdate;
	}
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line (HighQuery total_line) {
		this.total_line = total_line;
	}
	public HighQuery getTotal_line() {
		return total_line;
	}
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice (HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	public HighQuery getUnitprice() {
		return unitprice;
	}
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	public void setGoodsqty (HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	private HighQuery formula = new HighQuery(String.class);
	public void setFormula (HighQuery formula) {
		this.formula = formula;
	}
	public HighQuery getFormula() {
		return formula;
	}
	private HighQuery feetotal = new HighQuery(BigDecimal.class);
	public void setFeetotal (HighQuery feetotal) {
		this.feetotal = feetotal;
	}
	public HighQuery getFeetotal() {
		return feetotal;
	}
	private HighQuery sw = new HighQuery(Long.class);
	public void setSw (HighQuery sw) {
		this.sw = sw;
	}
	public HighQuery getSw() {
		return sw;
	}
	private HighQuery areamanger = new HighQuery(Long.class);
	public void setAreamanger (HighQuery areamanger) {
		this.areamanger = areamanger;
	}
	public HighQuery getAreamanger() {
		return areamanger;
	}
	/**
	 * agentid is filtered as the raw Long key; no criterion covers the agent's name.
	 */
	private HighQuery agentid = new HighQuery(Long.class);
	public void setAgentid (HighQuery agentid) {
		this.agentid = agentid;
	}
	public HighQuery getAgentid() {
		return agentid;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo (HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	/**
	 * Always 0, so instances are never ordered against each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Same list as FinfeeDtlsw.getllPropertiesNew except that agentid appears as one plain
		// entry instead of the two agent paths. eotstatus, processinstanceid and wf_status have no
		// criterion field in this class.
		return new String[]{"docid","feetypeid","salesdtlid","salesdate","total_line","unitprice","goodsqty","formula","feetotal","sw","areamanger","agentid","eotstatus","processinstanceid","wf_status","memo","dtlid"};
	}
	/**
	 * No description text; always null.
	 */
	public String getDescription() {
		return null;
	}

}
