/*
 * Holds one search condition for each searchable column of the document header, each a HighQuery
 * constructed with the Java class of its column. Callers read and replace conditions through the
 * getters and setters, and take the property names to offer from getAllProperties. The class
 * carries no persistence annotations, so nothing here is ever stored.
 */
package com.meldavan.scm.pub.base.project.projectqt.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 其他进货单 查询条件对象. 内容：主表查询条件.
 */
public class ProOtherDocQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;


	/**
	 * Every condition is created when the object is built, so a getter never returns null unless a
	 * caller has passed null to the matching setter.
	 */
	private HighQuery docid=new HighQuery(Long.class);
	public void setDocid(HighQuery docid){
		this.docid=docid;
	}

	public HighQuery getDocid(){
		return this.docid;
	}

	private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo){
		this.memo=memo;
	}

	public HighQuery getMemo(){
		return this.memo;
	}
	private HighQuery lpflag=new HighQuery(String.class);
	public void setLpflag(HighQuery lpflag){
		this.lpflag=lpflag;
	}

	public HighQuery getLpflag(){
		return this.lpflag;
	}

	private HighQuery confirmmanid=new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid){
		this.confirmmanid=confirmmanid;
	}

	public HighQuery getConfirmmanid(){
		return this.confirmmanid;
	}

	/**
	 * confirmdate and credate are built with Date.class, the same type as the java.util.Date
	 * columns they search on ProOtherDoc.
	 */
	private HighQuery confirmdate=new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate=confirmdate;
	}

	public HighQuery getConfirmdate(){
		return this.confirmdate;
	}

	private HighQuery inputmanid=new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid=inputmanid;
	}

	public HighQuery getInputmanid(){
		return this.inputmanid;
	}

	

	private HighQuery credate=new HighQuery( Date.class);
	public void setCredate(HighQuery credate){
		this.credate=credate;
	}

	public HighQuery getCredate(){
		return this.credate;
	}

	private HighQuery entryid=new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid){
		this.entryid=entryid;
	}

	public HighQuery getEntryid(){
		return this.entryid;
	}

	private HighQuery usestatus=new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}

	public HighQuery getUsestatus(){
		return this.usestatus;
	}

	/**
	 * The quantity conditions are built with BigDecimal.class, matching the BigDecimal quantity
	 * columns of ProOtherDoc.
	 */
	private HighQuery lastremqty=new HighQuery( BigDecimal.class);
	public void setLastremqty(HighQuery lastremqty){
		this.lastremqty=lastremqty;
	}

	public HighQuery getLastremqty(){
		return this.lastremqty;
	}

	private HighQuery tjgoodsqty=new HighQuery( BigDecimal.class);
	public void setTjgoodsqty(HighQuery tjgoodsqty){
		this.tjgoodsqty=tjgoodsqty;
	}

	public HighQuery getTjgoodsqty(){
		return this.tjgoodsqty;
	}

	private HighQuery currsalesqty=new HighQuery( BigDecimal.class);
	public void setCurrsalesqty(HighQuery currsalesqty){
		this.currsalesqty=currsalesqty;
	}

	public HighQuery getCurrsalesqty(){
		return this.currsalesqty;
	}

	private HighQuery invremqty=new HighQuery( BigDecimal.class);
	public void setInvremqty(HighQuery invremqty){
		this.invremqty=invremqty;
	}

	public HighQuery getInvremqty(){
		return this.invremqty;
	}

	/**
	 * goodsid and customid search the stored foreign-key columns, not the goods or customer
	 * objects.
	 */
	private HighQuery goodsid=new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid){
		this.goodsid=goodsid;
	}

	public HighQuery getGoodsid(){
		return this.goodsid;
	}

	private HighQuery customid=new HighQuery(Long.class);
	public HighQuery getCustomid() {
		return customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	/************************************* 业务方法 **********************************************/

	public int compareTo (Object obj) {
		// Returns 0 for any argument, so no ordering is defined between query objects.
		return 0;
	}
	/************************************* UI设置 **********************************************/
	/**
	 * 获得全部查询属性名称
	 *
	 * @return 属性名称数组
	 */
	@Override
	public String[] getAllProperties(){
		// Lists the property names offered as search criteria, in the order returned. A fresh
		// array is built on each call, so a caller that trims or reorders it does not affect other
		// callers.
		String[] allProperties={
			"memo",
			"confirmmanid",
			"confirmdate",
			"inputmanid", 
	   	    "credate",
	   	    "entryid",
	        "usestatus",
	        "lastremqty",
	        "tjgoodsqty",
	   	    "currsalesqty",
	        "invremqty", 
	        "goodsid",
			"wf_status",
			"processinstanceid",
			"eotstatus",
			"docid",
			"customid",
			"lpflag"
		};
		return allProperties;
	}


	public String getDescription() {
		// No description is supplied; this always returns null.
		return null;
	}
	
}
