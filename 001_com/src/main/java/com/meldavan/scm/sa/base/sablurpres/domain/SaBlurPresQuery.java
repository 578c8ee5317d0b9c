/*
 * Search criteria for blur present policies, one HighQuery per filter, each built with its value
 * type. For the entry, company and goods filters, the HighQuery also receives a dotted path on a
 * related object. All fields exist once the object is built and are plain holders reached through
 * getters and setters. The class maps to no table.
 */
package com.meldavan.scm.sa.base.sablurpres.domain;

import com.meldavan.platform.gui.query.domain.HighQuery;

public class SaBlurPresQuery extends com.meldavan.platform.base.EOTEntity{
	private static final long serialVersionUID = 1L;
	
    private HighQuery policyid = new HighQuery(Long.class);
    /**
     * entryid, companyid and presgoodsid carry the paths entry.entryid, company.companyid and
     * goods.goodsid in place of their field names.
     */
    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
    private HighQuery companyid = new HighQuery(Long.class,"company.companyid");
    private HighQuery typeid = new HighQuery(Long.class);
    private HighQuery startdate = new HighQuery(java.util.Date.class);
    private HighQuery enddate = new HighQuery(java.util.Date.class);
    private HighQuery credate = new HighQuery(java.util.Date.class);
    private HighQuery presgoodsid = new HighQuery(Long.class,"goods.goodsid");
    private HighQuery comfrimdate = new HighQuery(java.util.Date.class);

    
    /**
     * Always 0: query objects impose no order.
     */
    public int compareTo(Object o){
        return 0;
    }
    
    /**
     * Names all nine criteria, with policyid moved to the end rather than kept in declaration
     * order.
     */
    @Override
    public String[] getAllProperties(){
        return new String[]{"entryid","companyid","typeid","startdate","enddate","credate","presgoodsid","comfrimdate","policyid"};
    }
    
    
    public HighQuery getPolicyid(){
    	return policyid;
    }
    
    public void setPolicyid(HighQuery policyid){
    	this.policyid = policyid;
    }
    
    public HighQuery getEntryid(){
    	return entryid;
    }
    
    public void setEntryid(HighQuery entryid){
    	this.entryid = entryid;
    }
    
    public HighQuery getCompanyid(){
    	return companyid;
    }
    
    public void setCompanyid(HighQuery companyid){
    	this.companyid = companyid;
    }
    
    public HighQuery getTypeid(){
    	return typeid;
    }
    
    public void setTypeid(HighQuery typeid){
    	this.typeid = typeid;
    }
    
    public HighQuery getStartdate(){
    	return startdate;
    }
    
    public void setStartdate(HighQuery startdate){
    	this.startdate = startdate;
    }
    
    public HighQuery getEnddate(){
    	return enddate;
    }
    
    public void setEnddate(HighQuery enddate){
    	this.enddate = enddate;
    }
    
    public HighQuery getCredate(){
    	return credate;
    }
    
    public void setCredate(HighQuery credate){
    	this.credate = credate;
    }
    
    public HighQuery getPresgoodsid(){
    	return presgoodsid;
    }
    
    public void setPresgoodsid(HighQuery presgoodsid){
    	this.presgoodsid = presgoodsid;
    }
    
    public HighQuery getComfrimdate(){
    	return comfrimdate;
    }
    
    public void setComfrimdate(HighQuery comfrimdate){
    	this.comfrimdate = comfrimdate;
    }
    
    
    /**
     * Always null; no description is built.
     */
    public String getDescription() {
        return null;
    }
}
