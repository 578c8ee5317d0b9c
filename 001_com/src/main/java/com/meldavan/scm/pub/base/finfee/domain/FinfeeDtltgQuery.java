/*
 * Holds the filter criteria for searching FinfeeDtltg detail lines. Each field is a HighQuery
 * built with the Java class of its column: Long for ids, Date for the sale date, BigDecimal for
 * amounts and quantities, and String for formula and memo. getAllProperties gives the property
 * names a query can address, and the setters let a screen replace any criterion wholesale.
 */
package com.meldavan.scm.pub.base.finfee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FinfeeDtltgQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

 	/**
 	 * Every field starts with a non-null HighQuery, so a getter returns a usable criterion even if
 	 * no setter was called; a setter can still replace it with null.
 	 */
 	private HighQuery dtlid = new HighQuery(Long.class);

	public void setDtlid(HighQuery dtlid){
		this.dtlid = dtlid; 
	}

	public HighQuery getDtlid(){
		return this.dtlid;
	}

 	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid){
		this.docid = docid; 
	}

	public  HighQuery getDocid(){
		return this.docid;
	}

 	private HighQuery feetypeid = new HighQuery(Long.class);

	public void setFeetypeid(HighQuery feetypeid){
		this.feetypeid = feetypeid; 
	}

	public  HighQuery getFeetypeid(){
		return this.feetypeid;
	}

 	private HighQuery salesdtlid = new HighQuery(Long.class);

	public void setSalesdtlid(HighQuery salesdtlid){
		this.salesdtlid = salesdtlid; 
	}

	public  HighQuery getSalesdtlid(){
		return this.salesdtlid;
	}
 	private HighQuery salesdate = new HighQuery(Date.class);

	public void setSalesdate(HighQuery salesdate){
		this.salesdate = salesdate; 
	}

	public  HighQuery getSalesdate(){
		return this.salesdate;
	}

 	private HighQuery total_line = new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line){
		this.total_line = total_line; 
	}

	public  HighQuery getTotal_line(){
		return this.total_line;
	}

 	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice){
		this.unitprice = unitprice; 
	}

	public  HighQuery getUnitprice(){
		return this.unitprice;
	}

 	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty = goodsqty; 
	}

	public  HighQuery getGoodsqty(){
		return this.goodsqty;
	}

 	private HighQuery formula = new HighQuery(String.class);

	public void setFormula(HighQuery formula){
		this.formula = formula; 
	}

	public  HighQuery getFormula(){
		return this.formula;
	}

 	private HighQuery feetotal = new HighQuery(BigDecimal.class);

	public void setFeetotal(HighQuery feetotal){
		this.feetotal = feetotal; 
	}

	public  HighQuery getFeetotal(){
		return this.feetotal;
	}

 	private HighQuery sw = new HighQuery(Long.class);
 	
	public void setSw(HighQuery sw) {
		this.sw = sw;
	}

	public  HighQuery getSw() {
		return this.sw;
	}

	//区经理
 	private HighQuery areamanger = new HighQuery(Long.class);
 	
	public void setAreamanger(HighQuery areamanger) {
		this.areamanger = areamanger;
	}

	public  HighQuery getAreamanger() {
		return this.areamanger;
	}
	
 	private HighQuery agentid = new HighQuery(Long.class);
 	
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public  HighQuery getAgentid() {
		return this.agentid;
	}
	
	private HighQuery memo = new HighQuery(String.class);
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
	public  HighQuery getMemo(){
		return this.memo;
	}
	
	/**
	 * Returns 0 for every argument, so any two instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names eotstatus, processinstanceid and wf_status although this class declares no field
		// for them, and puts dtlid last; a new array is built on every call, so a caller may
		// modify the result.
		String[]  allProp = {
			    "docid",
			    "feetypeid",
			    "salesdtlid",
			    "salesdate",
			    "total_line",
			    "unitprice",
			    "goodsqty",
			    "formula",
			    "feetotal",
			    "sw",
			    "areamanger",
			    "agentid",
			    "eotstatus",
			    "processinstanceid",
			    "wf_status",
			    "memo",
			    "dtlid"
			};
		return allProp;
	}

	public String getDescription(){
				return null;
	}
}
