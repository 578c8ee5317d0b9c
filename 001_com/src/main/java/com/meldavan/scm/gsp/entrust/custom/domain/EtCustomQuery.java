/*
 * Holds search conditions for EtCustom, one HighQuery per stored column, each created with the
 * Java type of that column. Every condition starts non-null, so a query form can bind to it and
 * fill in values without null checks. The property names match EtCustom's, letting conditions line
 * up field for field with the entity.
 */
package com.meldavan.scm.gsp.entrust.custom.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Query conditions for EtCustom.
 */
public class EtCustomQuery extends EOTEntity {

  	private static final long serialVersionUID = 1L;
  	/**
  	 * Long.class tells the condition to treat seqid input as a number, matching the entity's Long
  	 * column.
  	 */
  	private com.meldavan.platform.gui.query.domain.HighQuery seqid = new HighQuery(Long.class);
	public void setSeqid(com.meldavan.platform.gui.query.domain.HighQuery seqid){
	this.seqid = seqid;
	}
	public com.meldavan.platform.gui.query.domain.HighQuery getSeqid(){
	return seqid;
	}
  	/**
  	 * The only text-typed condition, matching the String column custom.
  	 */
  	private com.meldavan.platform.gui.query.domain.HighQuery custom = new HighQuery(String.class);
	public void setCustom(com.meldavan.platform.gui.query.domain.HighQuery custom){
	this.custom = custom;
	}
	public com.meldavan.platform.gui.query.domain.HighQuery getCustom(){
	return custom;
	}
  	private com.meldavan.platform.gui.query.domain.HighQuery customid = new HighQuery(Long.class);
	public void setCustomid(com.meldavan.platform.gui.query.domain.HighQuery customid){
	this.customid = customid;
	}
	public com.meldavan.platform.gui.query.domain.HighQuery getCustomid(){
	return customid;
	}
  	private com.meldavan.platform.gui.query.domain.HighQuery licenseid = new HighQuery(Long.class);
	public void setLicenseid(com.meldavan.platform.gui.query.domain.HighQuery licenseid){
	this.licenseid = licenseid;
	}
	public com.meldavan.platform.gui.query.domain.HighQuery getLicenseid(){
	return licenseid;
	}
  	private com.meldavan.platform.gui.query.domain.HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(com.meldavan.platform.gui.query.domain.HighQuery goodsid){
	this.goodsid = goodsid;
	}
	public com.meldavan.platform.gui.query.domain.HighQuery getGoodsid(){
	return goodsid;
	}
  	 
  	
	/**
	 * Every instance compares as equal to any other object.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
				"wf_status", "processinstanceid", 
				"eotstatus", 
					"custom",
					"customid",
					"licenseid",
					"goodsid",
					
					
					"seqid" 
  			};
	}

	public String getDescription() {
		
		return null;
	}

	
	 
}
