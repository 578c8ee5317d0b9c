/*
 * Query model for searching non-factory goods (customer) records. Each searchable NosaGoods column
 * has a HighQuery condition, built with the Java type of that column. Fields start non-null, so a
 * caller can fill any of them without creating them first. getAllProperties gives the property
 * names the conditions are matched by.
 */
package com.meldavan.scm.pub.fr.nosagoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 非本厂物料（客户）的查询模型
 */
public class NosaGoodsQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

    
    /**
     * Built eagerly with its value type, so the getter returns null only if null was passed to the
     * setter.
     */
    private HighQuery seqid = new HighQuery(Long.class);  
    
    /**
	 * <p>
	 * 属性seqid的setter方法
	 * </p>
	 * @param seqid，要设置的seqid
	 */
	public void setSeqid(HighQuery seqid){
		this.seqid = seqid;
	}
	
	/**
	 * <p>
	 * 属性seqid的getter方法
	 * </p>
	 * 
	 * @return 属性seqid
	 */
	public HighQuery getSeqid() {
		return this.seqid;
	}
	
       
    private HighQuery goodsid = new HighQuery(Long.class);  
    
    /**
	 * <p>
	 * 属性goodsid的setter方法
	 * </p>
	 * @param goodsid，要设置的goodsid
	 */
	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
	}
	
	/**
	 * <p>
	 * 属性goodsid的getter方法
	 * </p>
	 * 
	 * @return 属性goodsid
	 */
	public HighQuery getGoodsid() {
		return this.goodsid;
	}
	
       
    private HighQuery customid = new HighQuery(Long.class);  
    
    /**
	 * <p>
	 * 属性customid的setter方法
	 * </p>
	 * @param customid，要设置的customid
	 */
	public void setCustomid(HighQuery customid){
		this.customid = customid;
	}
	
	/**
	 * <p>
	 * 属性customid的getter方法
	 * </p>
	 * 
	 * @return 属性customid
	 */
	public HighQuery getCustomid() {
		return this.customid;
	}
	
       
    private HighQuery entryid = new HighQuery(Long.class);  
    
    /**
	 * <p>
	 * 属性entryid的setter方法
	 * </p>
	 * @param entryid，要设置的entryid
	 */
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}
	
	/**
	 * <p>
	 * 属性entryid的getter方法
	 * </p>
	 * 
	 * @return 属性entryid
	 */
	public HighQuery getEntryid() {
		return this.entryid;
	}
	
       
    /**
     * Typed as String, unlike the Long id conditions, so the condition compares text values.
     */
    private HighQuery zxreason = new HighQuery(String.class);  
    
    /**
	 * <p>
	 * 属性zxreason的setter方法
	 * </p>
	 * @param zxreason，要设置的zxreason
	 */
	public void setZxreason(HighQuery zxreason){
		this.zxreason = zxreason;
	}
	
	/**
	 * <p>
	 * 属性zxreason的getter方法
	 * </p>
	 * 
	 * @return 属性zxreason
	 */
	public HighQuery getZxreason() {
		return this.zxreason;
	}
	
       
    /**
     * Typed as Date, for conditions on the insert time.
     */
    private HighQuery insertdate = new HighQuery(Date.class);  
    
    /**
	 * <p>
	 * 属性insertdate的setter方法
	 * </p>
	 * @param insertdate，要设置的insertdate
	 */
	public void setInsertdate(HighQuery insertdate){
		this.insertdate = insertdate;
	}
	
	/**
	 * <p>
	 * 属性insertdate的getter方法
	 * </p>
	 * 
	 * @return 属性insertdate
	 */
	public HighQuery getInsertdate() {
		return this.insertdate;
	}
	
       
    private HighQuery fine_username = new HighQuery(Long.class);  
    
    /**
	 * <p>
	 * 属性fine_username的setter方法
	 * </p>
	 * @param fine_username，要设置的fine_username
	 */
	public void setFine_username(HighQuery fine_username){
		this.fine_username = fine_username;
	}
	
	/**
	 * <p>
	 * 属性fine_username的getter方法
	 * </p>
	 * 
	 * @return 属性fine_username
	 */
	public HighQuery getFine_username() {
		return this.fine_username;
	}
	


	/**
	 * Holds the condition on usage status, typed as Long like the id fields.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * Always returns 0, so query objects never order against one another.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Holds the scalar names plus eotstatus, processinstanceid and wf_status. It has no dotted
		// association paths, unlike NosaGoods.getAllProperties.
		return new String[]{"goodsid","customid","entryid","zxreason","insertdate","fine_username","eotstatus","processinstanceid","wf_status","usestatus","seqid"};
	}

	/**
	 * Returns no description.
	 */
	public String getDescription() {
		return null;
	}
}
