/*
 * Query criteria matching the FeeReUsedtl columns. Each column is held as a HighQuery typed to its
 * Java type, Long for ids and status and BigDecimal for the total, so a query form can bind
 * conditions to it. Every HighQuery is created when the object is built, so getters return null
 * only after a setter has been given null.
 */
package com.meldavan.scm.pub.base.feereusedtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class FeeReUsedtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	private HighQuery reusedtlid = new HighQuery(Long.class);
	public void setReusedtlid(HighQuery reusedtlid){
	    this.reusedtlid = reusedtlid;
	}
	public HighQuery getReusedtlid() {
		return this.reusedtlid;
	}
		
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid){
	    this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return this.goodsid;
	}
		
	private HighQuery salesdtlid = new HighQuery(Long.class);
	public void setSalesdtlid(HighQuery salesdtlid){
	    this.salesdtlid = salesdtlid;
	}
	public HighQuery getSalesdtlid() {
		return this.salesdtlid;
	}
		
	private HighQuery feeresultid = new HighQuery(Long.class);
	public void setFeeresultid(HighQuery feeresultid){
	    this.feeresultid = feeresultid;
	}
	public HighQuery getFeeresultid() {
		return this.feeresultid;
	}
		
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus){
	    this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
		
	/**
	 * Only this criterion is typed BigDecimal, matching the decimal line total. All the others are
	 * Long.
	 */
	private HighQuery total = new HighQuery(BigDecimal.class);
	public void setTotal(HighQuery total){
	    this.total = total;
	}
	public HighQuery getTotal() {
		return this.total;
	}
		
	private HighQuery reusedocid = new HighQuery(Long.class);
	public void setReusedocid(HighQuery reusedocid){
	    this.reusedocid = reusedocid;
	}
	public HighQuery getReusedocid() {
		return this.reusedocid;
	}
		

    /**
     * Returning 0 makes every pair of query objects compare equal.
     */
    public int compareTo(Object o) {
		return 0;		
    }

    /**
     * Builds a new array on each call, so callers may change it without affecting later calls.
     */
    public String[] getAllProperties() {
		return new String[]{"goodsid", "salesdtlid", "feeresultid", "wf_status", "processinstanceid", "eotstatus","usestatus", "total", "reusedocid","reusedtlid"};
    }
    
	public String getDescription() {
		return null;
	}
}
