/*
 * Holds query criteria for the stock detail listing as fifteen HighQuery fields, each built with
 * the Java type of the value it filters. Each field is exposed through a getter and setter and
 * named in getAllProperties. Besides criteria on GenSkItem columns such as credate, goodsid and
 * storageid, it carries sourcetable, certtype and acctype, which have no field of that name in
 * GenSkItem. All criteria exist from construction, so getters return non-null until a setter
 * stores null.
 */
package com.meldavan.scm.zw.gensk.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 存货明细表
 */
public class GenSkItemQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	
	/**
	 * Each HighQuery gets the class of its value: Long for ids, String for names and the table
	 * name, Date for credate.
	 */
	private HighQuery sourceid=new HighQuery(java.lang.Long.class);
	private HighQuery sourcetable=new HighQuery(java.lang.String.class);
	private HighQuery certtype=new HighQuery(java.lang.Long.class);
	private HighQuery acctype=new HighQuery(java.lang.Long.class);
	private HighQuery transactionid=new HighQuery(java.lang.Long.class);
	private HighQuery credate=new HighQuery(java.util.Date.class);
	private HighQuery goodsid=new HighQuery(java.lang.Long.class);
	/**
	 * comefrom is Long here, matching GenSkItem, whereas the GenSaSendItem criteria use String for
	 * comefrom.
	 */
	private HighQuery comefrom=new HighQuery(java.lang.Long.class);
	private HighQuery goodsname=new HighQuery(java.lang.String.class);
	private HighQuery factoryname=new HighQuery(java.lang.String.class);
	private HighQuery companyname=new HighQuery(java.lang.String.class);
	private HighQuery storageid=new HighQuery(java.lang.Long.class);
	private HighQuery tostorageid=new HighQuery(java.lang.Long.class);
	private HighQuery entryid=new HighQuery(java.lang.Long.class);
	private HighQuery companyid=new HighQuery(java.lang.Long.class);	
	public HighQuery getCompanyid() {
		return companyid;
	}
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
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
	public HighQuery getTostorageid() {
		return tostorageid;
	}
	public void setTostorageid(HighQuery tostorageid) {
		this.tostorageid = tostorageid;
	}

	public HighQuery getCompanyname() {
		return companyname;
	}
	public void setCompanyname(HighQuery companyname) {
		this.companyname = companyname;
	}
	public HighQuery getFactoryname() {
		return factoryname;
	}
	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}
	public HighQuery getComefrom() {
		return comefrom;
	}
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	
	public HighQuery getSourceid() {
		return sourceid;
	}
	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	public HighQuery getSourcetable() {
		return sourcetable;
	}
	public void setSourcetable(HighQuery sourcetable) {
		this.sourcetable = sourcetable;
	}

	public HighQuery getCerttype() {
		return certtype;
	}
	public void setCerttype(HighQuery certtype) {
		this.certtype = certtype;
	}
	public HighQuery getAcctype() {
		return acctype;
	}
	public void setAcctype(HighQuery acctype) {
		this.acctype = acctype;
	}
	public HighQuery getTransactionid() {
		return transactionid;
	}
	public void setTransactionid(HighQuery transactionid) {
		this.transactionid = transactionid;
	}


	/**
	 * All query objects compare equal, so a stable sort keeps them in their original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Fifteen names in field declaration order; each must have a getter and setter of the same
	 * name.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"sourceid","sourcetable","certtype","acctype","transactionid","credate","goodsid","comefrom","goodsname","factoryname","companyname","storageid","tostorageid","entryid","companyid"};
	}

	public String getDescription() {
		return null;
	}
}
