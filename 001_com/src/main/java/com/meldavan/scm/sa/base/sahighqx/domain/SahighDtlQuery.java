/*
 * Holds one HighQuery criterion per searchable SahighDtl column, from dtlid and docid through the
 * price, back-payment, margin and memo columns. Each criterion is built with the same Java type as
 * the entity field (Long, BigDecimal or String). Criteria start non-null, and each setter swaps
 * the whole object. SahighDtl columns such as usestatus, agentid, goodsid and credate have no
 * criterion here.
 */
package com.meldavan.scm.sa.base.sahighqx.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SahighDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	public SahighDtlQuery(){
		super();
	}
	
    /**
     * These initializers are written after the constructor, but they run as soon as super()
     * returns, so every getter yields a HighQuery from construction on unless a setter was given
     * null.
     */
    private HighQuery dtlid = new HighQuery(Long.class);
    public void setDtlid(HighQuery dtlid){
		this.dtlid =  dtlid;
    }
    
    public HighQuery getDtlid(){
    	return this.dtlid;
    }
    
    private HighQuery docid = new HighQuery(Long.class);
    public void setDocid(HighQuery docid){
		this.docid =  docid;
    }
    
    public HighQuery getDocid(){
    	return this.docid;
    }
    
    private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid(HighQuery customid){
		this.customid =  customid;
    }
    
    public HighQuery getCustomid(){
    	return this.customid;
    }
    
    private HighQuery project = new HighQuery(Long.class);
    public void setProject(HighQuery project){
		this.project =  project;
    }
    
    public HighQuery getProject(){
    	return this.project;
    }
    
    /**
     * Typed BigDecimal to match SahighDtl.salesprice, as are suprice, psd, taxe and backprice
     * below, while ids, types and months use Long.
     */
    private HighQuery salesprice = new HighQuery(BigDecimal.class);
    public void setSalesprice(HighQuery salesprice){
		this.salesprice =  salesprice;
    }
    
    public HighQuery getSalesprice(){
    	return this.salesprice;
    }
    
    private HighQuery suprice = new HighQuery(BigDecimal.class);
    public void setSuprice(HighQuery suprice){
		this.suprice =  suprice;
    }
    
    public HighQuery getSuprice(){
    	return this.suprice;
    }
    
    private HighQuery psd = new HighQuery(BigDecimal.class);
    public void setPsd(HighQuery psd){
		this.psd =  psd;
    }
    
    public HighQuery getPsd(){
    	return this.psd;
    }
    
    private HighQuery taxe = new HighQuery(BigDecimal.class);
    public void setTaxe(HighQuery taxe){
		this.taxe =  taxe;
    }
    
    public HighQuery getTaxe(){
    	return this.taxe;
    }
    
    private HighQuery backprice = new HighQuery(BigDecimal.class);
    public void setBackprice(HighQuery backprice){
		this.backprice =  backprice;
    }
    
    public HighQuery getBackprice(){
    	return this.backprice;
    }
    
    private HighQuery backtype = new HighQuery(Long.class);
    public void setBacktype(HighQuery backtype){
		this.backtype =  backtype;
    }
    
    public HighQuery getBacktype(){
    	return this.backtype;
    }
    
    private HighQuery backmonth = new HighQuery(Long.class);
    public void setBackmonth(HighQuery backmonth){
		this.backmonth =  backmonth;
    }
    
    public HighQuery getBackmonth(){
    	return this.backmonth;
    }
    
    /**
     * backreq and memo are the only String criteria, matching the two String columns of SahighDtl.
     */
    private HighQuery backreq = new HighQuery(String.class);
    public void setBackreq(HighQuery backreq){
		this.backreq =  backreq;
    }
    
    public HighQuery getBackreq(){
    	return this.backreq;
    }
    
    private HighQuery margintype = new HighQuery(Long.class);
    public void setMargintype(HighQuery margintype){
		this.margintype =  margintype;
    }
    
    public HighQuery getMargintype(){
    	return this.margintype;
    }
    
    private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery memo){
		this.memo =  memo;
    }
    
    public HighQuery getMemo(){
    	return this.memo;
    }
    
	/**
	 * Treats any two instances as equal, so a stable sort keeps them in input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Follows the order of SahighDtl.getllPropertiesNew, with customid in place of its three
	 * customer paths. The eotstatus, processinstanceid and wf_status names have no criterion field
	 * in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "docid", "customid", "project", "salesprice", "suprice", "psd", "taxe", "backprice", "backtype", "backmonth", "backreq", "margintype", "eotstatus", "processinstanceid" , "wf_status" , "memo", "dtlid" };
	}

	public String getDescription() {
		return null;
	}
}
