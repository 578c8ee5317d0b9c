/*
 * Collects typed HighQuery search conditions for the direct-sales header, one field per searchable
 * header property. Each field is reached through its own getter and setter pair. Conditions on
 * related records are built with a second, dotted argument such as storage.storageid, which names
 * a path into the referenced object instead of a plain column. getAllProperties returns only a
 * subset of these conditions.
 */
package com.meldavan.scm.sa.base.directsales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class DirectSalesQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Every instance compares as equal, so sorting query objects has no effect on their order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	
	/**
	 * Each field starts with a HighQuery fixed to the Java type of its property. A fresh query
	 * object therefore never returns null from its getters unless a setter was given null.
	 */
	private HighQuery docid=new HighQuery(Long.class);
	
	private HighQuery sucondate=new HighQuery(Date.class);
	
	private HighQuery sudate=new HighQuery(Date.class);
	
	private HighQuery keepindate=new HighQuery(Date.class);
	
	private HighQuery sadate=new HighQuery(Date.class);
	
	private HighQuery keepoutdate=new HighQuery(Date.class);
	
	/**
	 * The second argument is a dotted path through a reference of the header, so this condition
	 * targets entry.entryid. storageid, posid, supplyid, customid and the employee-based ids below
	 * are built the same way.
	 */
	private HighQuery entryid=new HighQuery(Long.class,"entry.entryid");
	
	private HighQuery storageid=new HighQuery(Long.class,"storage.storageid");
	
	private HighQuery posid=new HighQuery(Long.class,"stPos.posid");
	
	private HighQuery supplyid=new HighQuery(Long.class,"supplyer.supplyid");
	
	private HighQuery customid=new HighQuery(Long.class,"cutomer.cutomid");
	
	/**
	 * Built without a path argument, unlike the other party ids around it.
	 */
	private HighQuery salerid=new HighQuery(Long.class);
	
	private HighQuery inputdate=new HighQuery(Date.class);
	
	private HighQuery inputmanid=new HighQuery(Long.class,"inputMan.employeeId");
	
	private HighQuery memo=new HighQuery(String.class);
	
	private HighQuery usestatus=new HighQuery(Long.class);
	
	private HighQuery confirmmanid=new HighQuery(Long.class,"confirmMan.employeeId");
	
	private HighQuery confirmdate=new HighQuery(Date.class);
	
	private HighQuery dtl_lines=new HighQuery(Long.class);
	
	private HighQuery sutotal=new HighQuery(BigDecimal.class);
	
	private HighQuery satotal=new HighQuery(BigDecimal.class);
	
	/**
	 * Both agent ids point into employee records through the employeeId path, like inputmanid and
	 * confirmmanid.
	 */
	private HighQuery supplyagentid=new HighQuery(Long.class,"supplyagent.employeeId");
	
	private HighQuery customagentid=new HighQuery(Long.class,"customagent.employeeId");
	
	

	
	/**
	 * Getters return the HighQuery object held in the field itself, so changes made through the
	 * returned object show up in this query.
	 */
	public HighQuery getDocid() {
		return docid;
	}



	/**
	 * Setters replace the whole condition. Passing null leaves the field null for later getters.
	 */
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}



	public HighQuery getSucondate() {
		return sucondate;
	}



	public void setSucondate(HighQuery sucondate) {
		this.sucondate = sucondate;
	}



	public HighQuery getSudate() {
		return sudate;
	}



	public void setSudate(HighQuery sudate) {
		this.sudate = sudate;
	}



	public HighQuery getKeepindate() {
		return keepindate;
	}



	public void setKeepindate(HighQuery keepindate) {
		this.keepindate = keepindate;
	}



	public HighQuery getSadate() {
		return sadate;
	}



	public void setSadate(HighQuery sadate) {
		this.sadate = sadate;
	}



	public HighQuery getKeepoutdate() {
		return keepoutdate;
	}



	public void setKeepoutdate(HighQuery keepoutdate) {
		this.keepoutdate = keepoutdate;
	}



	public HighQuery getEntryid() {
		return entryid;
	}



	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}



	public HighQuery getStorageid() {
		return storageid;
	}



	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}



	public HighQuery getPosid() {
		return posid;
	}



	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}



	public HighQuery getSupplyid() {
		return supplyid;
	}



	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}



	public HighQuery getCustomid() {
		return customid;
	}



	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}



	public HighQuery getSalerid() {
		return salerid;
	}



	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}



	public HighQuery getInputdate() {
		return inputdate;
	}



	public void setInputdate(HighQuery inputdate) {
		this.inputdate = inputdate;
	}



	public HighQuery getInputmanid() {
		return inputmanid;
	}



	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}



	public HighQuery getMemo() {
		return memo;
	}



	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}



	public HighQuery getUsestatus() {
		return usestatus;
	}



	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}



	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}



	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}



	public HighQuery getConfirmdate() {
		return confirmdate;
	}



	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}



	public HighQuery getDtl_lines() {
		return dtl_lines;
	}



	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}



	public HighQuery getSutotal() {
		return sutotal;
	}



	public void setSutotal(HighQuery sutotal) {
		this.sutotal = sutotal;
	}



	public HighQuery getSatotal() {
		return satotal;
	}



	public void setSatotal(HighQuery satotal) {
		this.satotal = satotal;
	}



	public HighQuery getSupplyagentid() {
		return supplyagentid;
	}



	public void setSupplyagentid(HighQuery supplyagentid) {
		this.supplyagentid = supplyagentid;
	}



	public HighQuery getCustomagentid() {
		return customagentid;
	}



	public void setCustomagentid(HighQuery customagentid) {
		this.customagentid = customagentid;
	}



	//所有属性
	@Override
	public String[] getAllProperties(){
		// Returns 13 names: the five date conditions first, then storageid, posid, supplyid,
		// customid, confirmdate, the two agent ids, and docid last. entryid, salerid, inputdate,
		// inputmanid, memo, usestatus, confirmmanid, dtl_lines, sutotal and satotal have
		// conditions and accessors but are not listed, and unlike the line query there is no
		// eotstatus entry.
		return new String[]{"sucondate","sudate","keepindate","sadate","keepoutdate","storageid","posid","supplyid","customid","confirmdate","supplyagentid","customagentid","docid"};
	}

	

	/**
	 * Returns null, so the header query supplies no description.
	 */
	public String getDescription() {
		return null;
	}


	
}
