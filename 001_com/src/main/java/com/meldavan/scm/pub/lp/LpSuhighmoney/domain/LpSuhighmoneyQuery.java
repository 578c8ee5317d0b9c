/*
 * Holds search criteria for header records of this module, one HighQuery per column, each built
 * with the Java type of the values it filters: Long for ids and flags, Date for dates, BigDecimal
 * for total_in and String for memo. Every criterion starts non-null, so a caller can fill in
 * values on a fresh instance without creating the HighQuery objects first. getAllProperties gives
 * the property names the query works over. That list includes wf_status, processinstanceid and
 * eotstatus, which have no field in this class. compareTo and getDescription return fixed values
 * and carry no criteria.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * LpSuhighmoneyQuery entity.
 */

public class LpSuhighmoneyQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
    /**
     * The class passed to HighQuery is the Java type of this column's values; passing null to the
     * setter makes the getter return null.
     */
    private HighQuery docid = new HighQuery(Long.class);
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
    /**
     * One of three Date-typed criteria, with confirmdate and credate, so these columns are
     * filtered by date values.
     */
    private HighQuery printdate = new HighQuery(Date.class);
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
    private HighQuery printmanid = new HighQuery(Long.class);
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
    private HighQuery printflag = new HighQuery(Long.class);
	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}
	public HighQuery getPrintflag() {
		return printflag;
	}
    private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
    private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
    private HighQuery confirmanid = new HighQuery(Long.class);
	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}
	public HighQuery getConfirmanid() {
		return confirmanid;
	}
    private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
    private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
    private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
    /**
     * The only BigDecimal criterion, used for the amount column.
     */
    private HighQuery total_in = new HighQuery(BigDecimal.class);
	public void setTotal_in(HighQuery total_in) {
		this.total_in = total_in;
	}
	public HighQuery getTotal_in() {
		return total_in;
	}
    private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
    private HighQuery supplyid = new HighQuery(Long.class);
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}
	
	/**
	 * Every instance compares equal to any object, so a stable sort keeps the input order.
	 */
	public int compareTo(Object o){
		return 0; 
	}
	public String getDescription(){
		return null;
	}
	@Override
	public String [] getAllProperties(){
		return new String[] {
			"printdate", 
			"printmanid", 
			"printflag", 
			"entryid", 
			"confirmdate", 
			"confirmanid", 
			"wf_status", 
			"processinstanceid",
			"eotstatus",
			"usestatus", 
			"memo", 
			"inputmanid", 
			"total_in", 
			"credate", 
			"supplyid",
			"docid"
		};
	}
}
