/*
 * Holds one HighQuery criterion per SuRebateRec column, each built with the Java type of the value
 * it filters on. Criteria for related records add a second argument, a dotted property path
 * matching one listed by SuRebateRec.getAllProperties; the rest carry only a type. Every field
 * starts with a new criterion object, and each setter replaces that object whole.
 */
package com.meldavan.scm.su.base.surebaterec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuRebateRecQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * recid gets no path, like every column criterion that is not tied to a related record.
	 */
	private HighQuery recid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery companyid = new HighQuery(Long.class,"company.companyid");
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	/**
	 * BigDecimal here matches the entity's types for goodsqty and total_line.
	 */
	private HighQuery goodsqty =  new HighQuery(BigDecimal.class);
	private HighQuery total_line =  new HighQuery(BigDecimal.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * The path runs through the saler reference rather than naming the employeeid column;
	 * inputmanid below likewise goes through inputMan.employeeId.
	 */
	private HighQuery employeeid = new HighQuery(Long.class,"saler.employeeId");
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	/**
	 * Typed Date to match the credate column of SuRebateRec.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery settorecid = new HighQuery(Long.class);
	/**
	 * The field is named agentmanid, but its path targets agent.agentid, the reference joined on
	 * AGENTMANID.
	 */
	private HighQuery agentmanid = new HighQuery(Long.class,"agent.agentid");
	private HighQuery configclass = new HighQuery(Long.class);
	private HighQuery clues = new HighQuery(Long.class);
	private HighQuery type = new HighQuery(Long.class);
	private HighQuery frequency = new HighQuery(Long.class);
	private HighQuery form = new HighQuery(Long.class);
	
	
	public HighQuery getRecid() {
		return recid;
	}
	/**
	 * Setters store whatever is passed, null included, so a caller can discard the default
	 * criterion built in the field initializer.
	 */
	public void setRecid(HighQuery recid) {
		this.recid = recid;
	}
	
	
	  public HighQuery getEntryid() {
	    return entryid;
	}
	
	public void setEntryid(HighQuery entryid) {
	    this.entryid = entryid;
	}
	
	  public HighQuery getCompanyid() {
	    return companyid;
	}
	
	public void setCompanyid(HighQuery companyid) {
	    this.companyid = companyid;
	}
	
	  public HighQuery getGoodsid() {
	    return goodsid;
	}
	
	public void setGoodsid(HighQuery goodsid) {
	    this.goodsid = goodsid;
	}
	
	  public HighQuery getGoodsqty() {
	    return goodsqty;
	}
	
	public void setGoodsqty(HighQuery goodsqty) {
	    this.goodsqty = goodsqty;
	}
	
	  public HighQuery getTotal_line() {
	    return total_line;
	}
	
	public void setTotal_line(HighQuery total_line) {
	    this.total_line = total_line;
	}
	
	  public HighQuery getUsestatus() {
	    return usestatus;
	}
	
	public void setUsestatus(HighQuery usestatus) {
	    this.usestatus = usestatus;
	}
	
	  public HighQuery getEmployeeid() {
	    return employeeid;
	}
	
	public void setEmployeeid(HighQuery employeeid) {
	    this.employeeid = employeeid;
	}
	
	  public HighQuery getInputmanid() {
	    return inputmanid;
	}
	
	public void setInputmanid(HighQuery inputmanid) {
	    this.inputmanid = inputmanid;
	}
	
	  public HighQuery getCredate() {
	    return credate;
	}
	
	public void setCredate(HighQuery credate) {
	    this.credate = credate;
	}
	
	  public HighQuery getMemo() {
	    return memo;
	}
	
	public void setMemo(HighQuery memo) {
	    this.memo = memo;
	}
	
	  public HighQuery getSettorecid() {
	    return settorecid;
	}
	
	public void setSettorecid(HighQuery settorecid) {
	    this.settorecid = settorecid;
	}
	
	  public HighQuery getAgentmanid() {
	    return agentmanid;
	}
	
	public void setAgentmanid(HighQuery agentmanid) {
	    this.agentmanid = agentmanid;
	}
	
	
	  public HighQuery getConfigclass() {
	    return configclass;
	}
	
	public void setConfigclass(HighQuery configclass) {
	    this.configclass = configclass;
	}
	
	  public HighQuery getClues() {
	    return clues;
	}
	
	public void setClues(HighQuery clues) {
	    this.clues = clues;
	}
	
	  public HighQuery getType() {
	    return type;
	}
	
	public void setType(HighQuery type) {
	    this.type = type;
	}
	
	  public HighQuery getFrequency() {
	    return frequency;
	}
	
	public void setFrequency(HighQuery frequency) {
	    this.frequency = frequency;
	}
	
	  public HighQuery getForm() {
	    return form;
	}
	
	public void setForm(HighQuery form) {
	    this.form = form;
	}
	
	/**
	 * Static accessor for the serial version constant, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	/**
	 * Returns 0 for any argument, so all query objects compare as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Names eight of the eighteen criteria; entryid, goodsqty, total_line, memo, settorecid and
	 * the five code criteria from configclass to form are not in this list.
	 */
	public String[] getAllProperties() {
		return new String[] { "companyid","goodsid","usestatus","employeeid","inputmanid","credate","agentmanid","recid"};
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

}
