/*
 * Holds the search criteria for SaRetRequest headers, one HighQuery per searchable field, each
 * created with the value type it filters on (Long or Date). Some criteria also carry a dotted path
 * into a related object, such as agent.agentid or storage.storageid. Every field starts as a
 * non-null HighQuery, so callers can read one without a null check unless a setter replaces it
 * with null. getAllProperties lists the criterion names, not those paths.
 */
package com.meldavan.scm.sa.order.saretrequest.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaRetRequestQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The constructor's class argument sets the value type: Long here for ids, status codes and
	 * flags, and Date for credate and confirmdate.
	 */
	private HighQuery fetchid = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery comefrom = new HighQuery(Long.class);
	/**
	 * The second argument is a dotted path through a related object (company.companyid) rather
	 * than the field name, as for the other link criteria; criteria built with a type only, such
	 * as usestatus, pass no path.
	 */
	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery fetchtype = new HighQuery(Long.class);
	private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");
	private HighQuery transflag = new HighQuery(Long.class);
	private HighQuery trposid = new HighQuery(Long.class, "trpos.tranposid");
	private HighQuery confirmmanid = new HighQuery(Long.class, "confirmMan.employeeId");
	private HighQuery confirmdate = new HighQuery(Date.class);
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	
	
	private HighQuery salerid = new HighQuery(Long.class, "saler.employeeId");
	private HighQuery salesdeptid = new HighQuery(Long.class, "salesDept.deptId");
	private HighQuery delivermethod = new HighQuery(Long.class);
	private HighQuery storerid = new HighQuery(Long.class, "storer.storerid");
	private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId");
	
	

	public HighQuery getFetchid() {
		return fetchid;
	}

	public void setFetchid(HighQuery fetchid) {
		this.fetchid = fetchid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getFetchtype() {
		return fetchtype;
	}

	public void setFetchtype(HighQuery fetchtype) {
		this.fetchtype = fetchtype;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getTransflag() {
		return transflag;
	}

	public void setTransflag(HighQuery transflag) {
		this.transflag = transflag;
	}

	public HighQuery getTrposid() {
		return trposid;
	}

	public void setTrposid(HighQuery trposid) {
		this.trposid = trposid;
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

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getSalerid() {
		return salerid;
	}

	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	public HighQuery getSalesdeptid() {
		return salesdeptid;
	}

	public void setSalesdeptid(HighQuery salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public HighQuery getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}

	public HighQuery getStorerid() {
		return storerid;
	}

	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}

	
	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	/**
	 * Returns 0 for every argument, so any two query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns the field names of the criteria, not the dotted paths given to the HighQuery
	 * constructors, so companyid appears here while its HighQuery holds company.companyid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"fetchid", "credate", "comefrom", "companyid", "agentid", 
				"usestatus", "inputmanid", "fetchtype", "storageid", "transflag", 
				"trposid", "confirmmanid", "confirmdate", "entryid","salerid", 
				"salesdeptid", "delivermethod", "storerid", "printmanid"};
	}

	public String getDescription() {
		return null;
	}

}
