/*
 * Holds one HighQuery criterion for each fee-detail column. Each criterion is built with the Java
 * type of its column: Long for ids, Date for the sale date, BigDecimal for amounts and String for
 * text. getAllProperties names those columns. Callers read or replace the criteria through the
 * getters and setters, and no method here evaluates them. The fields, their types and the property
 * list are the same as in FinfeeDtlswQuery.
 */
package com.meldavan.scm.pub.base.finfee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FinfeeDtlsjQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion starts non-null with its type fixed at construction. A setter may swap in
	 * another HighQuery, including null, because none of the setters checks its argument.
	 */
	private HighQuery dtlid = new HighQuery(Long.class);
	public void setDtlid (HighQuery dtlid) {
		this.dtlid = dtlid;
	}
	public HighQuery getDtlid() {
		return dtlid;
	}
	private HighQuery docid = new HighQuery(Long.class);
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
	/**
	 * BigDecimal here and on the other amount and quantity criteria matches the BigDecimal columns
	 * of FinfeeDtlsw.
	 */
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
	 * Always returns 0, so any two instances compare as equal and a stable sort keeps their input
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Names seventeen properties: the fourteen criteria declared here plus eotstatus,
		// processinstanceid and wf_status, which this class does not declare. dtlid comes last
		// even though it is declared first. salesid, certid, psf and psfbl, which FinfeeDtlsw
		// stores, have no entry.
		return new String[]{"docid","feetypeid","salesdtlid","salesdate","total_line","unitprice","goodsqty","formula","feetotal","sw","areamanger","agentid","eotstatus","processinstanceid","wf_status","memo","dtlid"};
	}
	/**
	 * Returns null rather than text, so callers that show a description must handle null.
	 */
	public String getDescription() {
		return null;
	}

}
