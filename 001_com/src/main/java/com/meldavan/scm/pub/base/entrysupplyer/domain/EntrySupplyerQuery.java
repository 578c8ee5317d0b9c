/*
 * Holds one HighQuery filter per searchable EntrySupplyer property, each built with the value type
 * it compares. Filters on supplier and entry data also get the dotted path into EntrySupplyer's
 * associated objects, while the others carry only their type. getAllProperties picks which of
 * these filters are exposed, and the rest stay reachable only through their getters and setters.
 */
package com.meldavan.scm.pub.base.entrysupplyer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EntrySupplyerQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	
	private HighQuery entrysupplyerid = new HighQuery(Long.class);

	/**
	 * All query instances compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	public HighQuery getEntrysupplyerid() {
		return entrysupplyerid;
	}

	public void setEntrysupplyerid(HighQuery entrysupplyerid) {
		this.entrysupplyerid = entrysupplyerid;
	}

	/**
	 * These path strings are the same ones EntrySupplyer.getAllProperties lists for its supplyer
	 * and entry objects, not the raw supplyid and entryid column fields.
	 */
	private HighQuery supplyid = new HighQuery(Long.class,"supplyer.supplyid");
	
	private HighQuery entryid  = new HighQuery(Long.class,"entry.entryid");

	//gspusestatus
	private HighQuery gspusestatus = new HighQuery(Long.class);

	//firstapprovedate
	private HighQuery firstapprovedate = new HighQuery(Date.class);

	//initflag
	private HighQuery initflag = new HighQuery(Long.class);

	//financeno
	private HighQuery financeno = new HighQuery(String.class);
	//comefrom
	private HighQuery comefrom=new HighQuery(Long.class);
	//subscribesetdtlid
	private HighQuery subscribesetdtlid=new HighQuery(Long.class);
	//entrymemo
	private HighQuery entrymemo=new HighQuery(String.class);
	//suuesstatus
	private HighQuery suuesstatus=new HighQuery(Long.class);

	public HighQuery getFinanceflag() {
		return financeflag;
	}

	public void setFinanceflag(HighQuery financeflag) {
		this.financeflag = financeflag;
	}

	private HighQuery financeflag=new HighQuery(Long.class);
	
	public HighQuery getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getGspusestatus() {
		return gspusestatus;
	}

	public void setGspusestatus(HighQuery gspusestatus) {
		this.gspusestatus = gspusestatus;
	}

	public HighQuery getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(HighQuery firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}

	public HighQuery getInitflag() {
		return initflag;
	}

	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	public HighQuery getFinanceno() {
		return financeno;
	}

	public void setFinanceno(HighQuery financeno) {
		this.financeno = financeno;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getSubscribesetdtlid() {
		return subscribesetdtlid;
	}

	public void setSubscribesetdtlid(HighQuery subscribesetdtlid) {
		this.subscribesetdtlid = subscribesetdtlid;
	}

	public HighQuery getEntrymemo() {
		return entrymemo;
	}

	public void setEntrymemo(HighQuery entrymemo) {
		this.entrymemo = entrymemo;
	}

	public HighQuery getSuuesstatus() {
		return suuesstatus;
	}

	public void setSuuesstatus(HighQuery suuesstatus) {
		this.suuesstatus = suuesstatus;
	}
	
	/**
	 * Supplier code and name have no column of their own in EntrySupplyer, so these filters exist
	 * only through the supplyer path.
	 */
	private HighQuery supplyopcode  = new HighQuery(String.class,"supplyer.supplyopcode");
	private HighQuery supplyname  = new HighQuery(String.class,"supplyer.supplyname");
	public HighQuery getSupplyopcode() {
		return supplyopcode;
	}

	public void setSupplyopcode(HighQuery supplyopcode) {
		this.supplyopcode = supplyopcode;
	}

	public HighQuery getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}

	@Override
	public String[] getAllProperties() {
		// Only these eight filters are listed. The entryid, initflag, financeno,
		// subscribesetdtlid, entrymemo and suuesstatus filters are defined above but left out.
		return new String[]{
			"supplyid","supplyopcode","supplyname","gspusestatus","firstapprovedate","comefrom","entrysupplyerid","financeflag"
		};
	}
	public String getDescription() {
		return null; 
	}

}
