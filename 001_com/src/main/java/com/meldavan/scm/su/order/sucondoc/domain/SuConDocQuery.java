/*
 * Describes the conditions of a supplier contract search. Each field is a HighQuery tagged with
 * the value type it filters on, and some also carry a property path into the queried model.
 * getAllProperties gives the field list the platform reads, and the getters and setters let whole
 * condition objects be replaced.
 */
package com.meldavan.scm.su.order.sucondoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/** 供应商合同单查询
* 
*/
public class SuConDocQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery suconid = new HighQuery(Long.class);
	/**
	 * The second argument gives a property path. supplyid, agentid, inputmanid and printmanid
	 * point into associated objects this way, for example supplyer.supplyid, while fields without
	 * a path keep only their own name.
	 */
	private HighQuery supplyid = new HighQuery(Long.class, "supplyer.supplyid");
	private HighQuery contracttype = new HighQuery(Long.class);
	/**
	 * signdate and credate are the only conditions tagged Date, so only these two take date
	 * values.
	 */
	private HighQuery signdate = new HighQuery(Date.class);
	private HighQuery entryid = new HighQuery(Long.class);
	private HighQuery sourcetype = new HighQuery(Long.class);
	/**
	 * credate and usestatus both carry a path under model, unlike the other plain fields.
	 */
	private HighQuery credate = new HighQuery(Date.class, "model.credate");
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");
	private HighQuery storerid = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class, "model.usestatus");
	/**
	 * suconno is tagged Long like the ID fields, so its condition takes numeric values.
	 */
	private HighQuery suconno = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId");
	
	public HighQuery getSuconid() {
		return suconid;
	}
	public void setSuconid(HighQuery suconid) {
		this.suconid = suconid;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getContracttype() {
		return contracttype;
	}
	public void setContracttype(HighQuery contracttype) {
		this.contracttype = contracttype;
	}
	public HighQuery getSigndate() {
		return signdate;
	}
	public void setSigndate(HighQuery signdate) {
		this.signdate = signdate;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getSourcetype() {
		return sourcetype;
	}
	public void setSourcetype(HighQuery sourcetype) {
		this.sourcetype = sourcetype;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getAgentid() {
		return agentid;
	}
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
	public HighQuery getStorerid() {
		return storerid;
	}
	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getSuconno() {
		return suconno;
	}
	public void setSuconno(HighQuery suconno) {
		this.suconno = suconno;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
	
	@Override
	public String[] getAllProperties(){
		// Lists all thirteen conditions in an order that differs from the field declarations. A
		// new condition needs both a field and an entry here.
		return new String[]{"suconid","suconno", "supplyid", "agentid", "contracttype", "signdate", 
				"usestatus","entryid","sourcetype","credate","inputmanid","storerid","printmanid"};
	}

}
