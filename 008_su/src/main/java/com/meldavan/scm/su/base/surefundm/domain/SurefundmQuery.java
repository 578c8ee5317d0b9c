/*
 * Holds one HighQuery condition per column of the Surefundm entity, each built with that column's
 * Java type (Long, String or Date), so a query form can collect criteria field by field. Every
 * field starts with its own HighQuery instance rather than null, and each setter replaces that
 * instance whole. getAllProperties narrows the reported properties to three of the twelve
 * conditions.
 */
package com.meldavan.scm.su.base.surefundm.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 
 * Surefundm query domain
 */
public class SurefundmQuery extends EOTEntity{
    private static final long serialVersionUID = 1L;

	/** 单据id */
	private HighQuery	id	= new HighQuery(Long.class);
	public void setId(HighQuery id) {
		this.id = id;
	}
	public HighQuery getId() {
		return (HighQuery) id;
	}
	/** 分录ID */
	private HighQuery	entryid	= new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return (HighQuery) entryid;
	}
	/** 分录名称 */
	private HighQuery	entryname	= new HighQuery(String.class);
	public void setEntryname(HighQuery entryname) {
		this.entryname = entryname;
	}
	public HighQuery getEntryname() {
		return (HighQuery) entryname;
	}
	/** 公司名称 */
	private HighQuery	companyname	= new HighQuery(String.class);
	public void setCompanyname(HighQuery companyname) {
		this.companyname = companyname;
	}
	public HighQuery getCompanyname() {
		return (HighQuery) companyname;
	}
	/** 公司ID */
	private HighQuery	companyid	= new HighQuery(Long.class);
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	public HighQuery getCompanyid() {
		return (HighQuery) companyid;
	}
	/** 应上缴设定 */
	private HighQuery	payabletotal	= new HighQuery(Long.class);
	public void setPayabletotal(HighQuery payabletotal) {
		this.payabletotal = payabletotal;
	}
	public HighQuery getPayabletotal() {
		return (HighQuery) payabletotal;
	}
	/** 源自上级ID */
	private HighQuery	comefrom	= new HighQuery(Long.class);
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	public HighQuery getComefrom() {
		return (HighQuery) comefrom;
	}
	/** 上缴政府总金额 */
	private HighQuery	paytotal	= new HighQuery(Long.class);
	public void setPaytotal(HighQuery paytotal) {
		this.paytotal = paytotal;
	}
	public HighQuery getPaytotal() {
		return (HighQuery) paytotal;
	}
	/** 上缴公司总金额 */
	private HighQuery	sutotal	= new HighQuery(Long.class);
	public void setSutotal(HighQuery sutotal) {
		this.sutotal = sutotal;
	}
	public HighQuery getSutotal() {
		return (HighQuery) sutotal;
	}
	/** 摘要说明 */
	private HighQuery	summary	= new HighQuery(String.class);
	public void setSummary(HighQuery summary) {
		this.summary = summary;
	}
	public HighQuery getSummary() {
		return (HighQuery) summary;
	}
	/** 发票ID */
	private HighQuery	sourceid	= new HighQuery(Long.class);
	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	public HighQuery getSourceid() {
		return (HighQuery) sourceid;
	}
	/** 进账确认日期 */
	private HighQuery	confirmdate	= new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return (HighQuery) confirmdate;
	}


	/**
	 * Returns 0 for any argument, so query objects impose no ordering among themselves.
	 */
	public int compareTo(Object o) {
		return 0;
	}

    /**
     * Only confirmdate, companyid and entryid are listed, although twelve conditions are declared.
     * A condition missing from this array is not among the names this method reports, so making
     * another one visible means adding it here.
     */
    public String[] getAllProperties() {
        return new String[] {"confirmdate", "companyid", "entryid"};

    }

    public String getDescription() {
		return null;
	}
}
