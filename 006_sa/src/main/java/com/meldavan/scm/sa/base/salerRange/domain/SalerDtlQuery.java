/*
 * Criteria holder for searching SalerDtl records, with one HighQuery per searchable column. Each
 * HighQuery is built with the Java type of its column, Long, String or Date, and is created
 * eagerly. Getters therefore return a usable criterion unless a setter replaced it with null.
 * getAllProperties lists the names a caller can use to reach these criteria.
 */
package com.meldavan.scm.sa.base.salerRange.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 销售范围明细-高级查询
 */

public class SalerDtlQuery extends EOTEntity{

	
	private static final long serialVersionUID = 1L;

	
	/**
	 * Created up front with its value type so the search form can fill it in without first
	 * creating it.
	 */
	private HighQuery salerdtlid = new HighQuery(java.lang.Long.class);

	public void setSalerdtlid(HighQuery salerdtlid) {
		this.salerdtlid = salerdtlid;
	}
	
	public HighQuery getSalerdtlid() {
		return this.salerdtlid; 
	}
	
	private HighQuery salerrangeid = new HighQuery(java.lang.Long.class);

	public void setSalerrangeid(HighQuery salerrangeid) {
		this.salerrangeid = salerrangeid;
	}
	
	public HighQuery getSalerrangeid() {
		return this.salerrangeid; 
	}
	
	private HighQuery goodsid = new HighQuery(java.lang.Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	
	public HighQuery getGoodsid() {
		return this.goodsid; 
	}
	
	/**
	 * Named customid here, and listed under that name in getAllProperties below.
	 */
	private HighQuery customid = new HighQuery(java.lang.Long.class);
	
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	
	public HighQuery getCustomid() {
		return this.customid; 
	}

	private HighQuery memo = new HighQuery(java.lang.String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
	public HighQuery getMemo() {
		return this.memo; 
	}
	
	
	
	
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	public HighQuery getUsestatus() {
		return this.usestatus; 
	}
	
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputmanid() {
		return this.inputmanid; 
	}
	
	/**
	 * The only Date-typed criterion, so date-range conditions apply here.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	public HighQuery getCredate() {
		return this.credate; 
	}
	
	private HighQuery entryid = new HighQuery(java.lang.Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
	public HighQuery getEntryid() {
		return this.entryid; 
	}
	
	
	/**
	 * Always reports equality, so the ordering of query objects is never affected.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}

	
	/**
	 * Includes eotstatus, processinstanceid and wf_status, which have no HighQuery field in this
	 * class.
	 */
	public String[] getAllProperties() {
		String pro[] = { "salerrangeid","goodsid","customid","memo","eotstatus","processinstanceid","wf_status","usestatus","inputmanid","credate","entryid","salerdtlid"
						};
		return pro;
	}

	
	/**
	 * No description text is provided; callers receive null.
	 */
	public java.lang.String getDescription() {
		
		return null;
	}

	
}
