/*
 * Holds one search criterion per SahighDoc column, each a HighQuery built with that column's Java
 * type (Long, String or Date). This lets a query form fill in conditions field by field. Every
 * criterion starts non-null, and each setter replaces the whole HighQuery object instead of
 * changing its contents.
 */
package com.meldavan.scm.sa.base.sahighqx.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SahighDocQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	public SahighDocQuery(){
		super();
	}
	
    /**
     * These initializers are written after the constructor, but they run as soon as super()
     * returns, so every getter yields a HighQuery from construction on unless a setter was given
     * null.
     */
    private HighQuery docid = new HighQuery(Long.class);
    public void setDocid(HighQuery docid){
		this.docid =  docid;
    }
    
    public HighQuery getDocid(){
    	return this.docid;
    }
    
    private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery memo){
		this.memo =  memo;
    }
    
    public HighQuery getMemo(){
    	return this.memo;
    }
    
    /**
     * Typed Date to match SahighDoc.confirmdate, as credate is below, while the id and status
     * criteria use Long.
     */
    private HighQuery confirmdate = new HighQuery(Date.class);
    public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate =  confirmdate;
    }
    
    public HighQuery getConfirmdate(){
    	return this.confirmdate;
    }
    
    private HighQuery confirmmanid = new HighQuery(Long.class);
    public void setConfirmmanid(HighQuery confirmmanid){
		this.confirmmanid =  confirmmanid;
    }
    
    public HighQuery getConfirmmanid(){
    	return this.confirmmanid;
    }
    
    private HighQuery entryid = new HighQuery(Long.class);
    public void setEntryid(HighQuery entryid){
		this.entryid =  entryid;
    }
    
    public HighQuery getEntryid(){
    	return this.entryid;
    }
    
    private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery usestatus){
		this.usestatus =  usestatus;
    }
    
    public HighQuery getUsestatus(){
    	return this.usestatus;
    }
    
    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate){
		this.credate =  credate;
    }
    
    public HighQuery getCredate(){
    	return this.credate;
    }
    
    private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery inputmanid){
		this.inputmanid =  inputmanid;
    }
    
    public HighQuery getInputmanid(){
    	return this.inputmanid;
    }
    
    private HighQuery goodsid = new HighQuery(Long.class);
    public void setGoodsid(HighQuery goodsid){
		this.goodsid =  goodsid;
    }
    
    public HighQuery getGoodsid(){
    	return this.goodsid;
    }
    
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names twelve properties, but wf_status, processinstanceid and eotstatus have no criterion
	 * field in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "memo", "confirmdate", "confirmmanid", "entryid", "wf_status", "processinstanceid" , "eotstatus" , "usestatus" , "credate", "inputmanid", "goodsid", "docid" };
	}

	public String getDescription() {
		return null;
	}
}
