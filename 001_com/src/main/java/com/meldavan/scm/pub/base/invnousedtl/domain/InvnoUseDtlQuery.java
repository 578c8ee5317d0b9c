/*
 * Holds one HighQuery condition per searchable InvnoUseDtl column, each built with the Java type
 * of the matching column (Long, String or BigDecimal). Only useinvdtlid, invdtlid, memo, usetotal
 * and useinvid can be filtered here; paydate, bdtotal and the related-object columns have no
 * condition.
 */
package com.meldavan.scm.pub.base.invnousedtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * InvnoUseDtl Query对象<br>
 * 
 */
public class InvnoUseDtlQuery extends EOTEntity { 

	private static final long serialVersionUID = 1L;
    private HighQuery useinvdtlid = new HighQuery(Long.class);
    public void setUseinvdtlid(HighQuery value){
    	this.useinvdtlid =value;
    }
    public HighQuery getUseinvdtlid(){
    	return useinvdtlid;
    }
    
    private HighQuery invdtlid = new HighQuery(Long.class);
    public void  setInvdtlid(HighQuery invdtlid){
    	this.invdtlid =invdtlid;
    }
    public HighQuery  getInvdtlid(){
    	return invdtlid;
    }
    
    private HighQuery memo = new HighQuery(String.class);
    public void  setMemo(HighQuery memo){
    	this.memo =memo;
    }
    public HighQuery  getMemo(){
    	return memo;
    }
    
    private HighQuery usetotal = new HighQuery(BigDecimal.class);
    public void  setUsetotal(HighQuery usetotal){
    	this.usetotal =usetotal;
    }
    public HighQuery   getUsetotal(){
    	return usetotal;
    }
    
    private HighQuery useinvid = new HighQuery(Long.class);
    public void  setUseinvid(HighQuery useinvid){
    	this.useinvid =useinvid;
    }
    public HighQuery   getUseinvid(){
    	return useinvid;
    }

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The same eight names as InvnoUseDtl.getllPropertiesNew rather than getAllProperties, so
	 * related-object columns such as invnewdtl.invno are not listed for the query.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"invdtlid","memo","usetotal","wf_status","processinstanceid","eotstatus","useinvid","useinvdtlid"};
	}

	@Override
	public String getDescription() {
		return null;
	}
}
