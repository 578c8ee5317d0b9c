/*
 * Holds query criteria for journal header rows as twelve HighQuery fields, each typed to the
 * property it filters, with plain getters and setters so a caller can read or replace each
 * criterion object. Four of the criteria (companyid, goodsid, storageid, entryid) are also given a
 * dotted path that matches the association paths SuperIORecord lists in its own getAllProperties;
 * the others use only a type. compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.st.io.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

//日记账主表
public class IORecordQuery extends EOTEntity {

	private HighQuery inoutid = new HighQuery(Long.class);// 日记帐ID
	private HighQuery credate = new HighQuery(Date.class);//创建时间
	private HighQuery comefrom = new HighQuery(Long.class);//单据标识
	private HighQuery sourceid = new HighQuery(Long.class);//源单
	/**
	 * The second argument is the dotted path through the company association, company.companyid,
	 * and not the plain companyid column; goodsid, storageid and entryid follow the same pattern
	 * with goods, storage and entry.
	 */
	private HighQuery companyid = new HighQuery(Long.class,"company.companyid");//货主
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");//产品
	private HighQuery storageid = new HighQuery(Long.class,"storage.storageid");//库房id
	private HighQuery usestatus = new HighQuery(Long.class);//使用状态 1冷库 2普库
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");//入驻企业
	private HighQuery preparestatus = new HighQuery(Long.class);//GSP配送标志 1找货中    6配送中  10配送完反确认 7 
	private HighQuery rgdtlid = new HighQuery(Long.class);//收货单id;
	private HighQuery trdtlid = new HighQuery(Long.class);//委托单号id
	
	
	/**
	 * Getters return the stored criterion object itself, so a value set on the returned HighQuery
	 * changes this query directly.
	 */
	public HighQuery getInoutid() {
		return inoutid;
	}


	/**
	 * Setters replace the whole criterion object; passing null leaves the property without any
	 * HighQuery.
	 */
	public void setInoutid(HighQuery inoutid) {
		this.inoutid = inoutid;
	}


	public HighQuery getCredate() {
		return credate;
	}


	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}


	public HighQuery getComefrom() {
		return comefrom;
	}


	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}


	public HighQuery getSourceid() {
		return sourceid;
	}


	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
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


	public HighQuery getStorageid() {
		return storageid;
	}


	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}


	public HighQuery getUsestatus() {
		return usestatus;
	}


	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}


	public HighQuery getEntryid() {
		return entryid;
	}


	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}


	public HighQuery getPreparestatus() {
		return preparestatus;
	}


	public void setPreparestatus(HighQuery preparestatus) {
		this.preparestatus = preparestatus;
	}


	public HighQuery getRgdtlid() {
		return rgdtlid;
	}


	public void setRgdtlid(HighQuery rgdtlid) {
		this.rgdtlid = rgdtlid;
	}


	public HighQuery getTrdtlid() {
		return trdtlid;
	}


	public void setTrdtlid(HighQuery trdtlid) {
		this.trdtlid = trdtlid;
	}


	/**
	 * Always returns 0, so every instance compares as equal to any object passed in.
	 */
	@SuppressWarnings("unchecked")
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns nine names in a new array on each call, with inoutid last; usestatus, entryid and
	 * rgdtlid have fields and accessors but are not in this list.
	 */
	public String[] getAllProperties() {
		return new String[] { "credate","comefrom","sourceid","companyid","goodsid","storageid","preparestatus","trdtlid","inoutid" };
	}

	public String getDescription() {
		return null;
	}

}
