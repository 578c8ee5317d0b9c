/*
 * Holds one search condition for each column of the detail table, each a HighQuery constructed
 * with the Java class of its column. Keys and the car count use Long, the amounts use BigDecimal,
 * and memo uses String. Callers set or read conditions through the accessors and take the names to
 * offer from getAllProperties. The class has no persistence annotations, so nothing here is
 * stored.
 */
package com.meldavan.scm.pub.base.project.projectqt.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 其他进货单 查询条件对象. 内容：明细表查询条件.
 */
public class ProOtherDtlQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Each condition is created eagerly, so getters return a non-null HighQuery unless a setter
	 * was given null.
	 */
	private HighQuery dtlid=new HighQuery(Long.class);
	public void setDtlid(HighQuery dtlid){
		this.dtlid=dtlid;
	}

	public HighQuery getDtlid(){
		return this.dtlid;
	}	
	

	/**
	 * docid searches the header key that each detail line copies, which lets a query select all
	 * the lines of one document.
	 */
	private HighQuery docid=new HighQuery(Long.class);
	public void setDocid(HighQuery docid){
		this.docid=docid;
	}

	public HighQuery getDocid(){
		return this.docid;
	}

	private HighQuery customid=new HighQuery(Long.class);
	public void setCustomid(HighQuery customid){
		this.customid=customid;
	}

	public HighQuery getCustomid(){
		return this.customid;
	}

	private HighQuery salerid=new HighQuery(Long.class);
	public void setSalerid(HighQuery salerid){
		this.salerid=salerid;
	}

	public HighQuery getSalerid(){
		return this.salerid;
	}

	/**
	 * posts is built with Long.class, matching the whole-number car count column, while the amount
	 * conditions below use BigDecimal.class.
	 */
	private HighQuery posts=new HighQuery(Long.class);
	public void setPosts(HighQuery posts){
		this.posts=posts;
	}

	public HighQuery getPosts(){
		return this.posts;
	}

	private HighQuery fh=new HighQuery( BigDecimal.class);
	public void setFh(HighQuery fh){
		this.fh=fh;
	}

	public HighQuery getFh(){
		return this.fh;
	}

	private HighQuery tc=new HighQuery( BigDecimal.class);
	public void setTc(HighQuery tc){
		this.tc=tc;
	}

	public HighQuery getTc(){
		return this.tc;
	}

	private HighQuery fhtotal=new HighQuery( BigDecimal.class);
	public void setFhtotal(HighQuery fhtotal){
		this.fhtotal=fhtotal;
	}

	public HighQuery getFhtotal(){
		return this.fhtotal;
	}

	private HighQuery tctotal=new HighQuery( BigDecimal.class);
	public void setTctotal(HighQuery tctotal){
		this.tctotal=tctotal;
	}

	public HighQuery getTctotal(){
		return this.tctotal;
	}

	private HighQuery total=new HighQuery( BigDecimal.class);
	public void setTotal(HighQuery total){
		this.total=total;
	}

	public HighQuery getTotal(){
		return this.total;
	}

	private HighQuery pay=new HighQuery(BigDecimal.class);
	public void setPay(HighQuery pay){
		this.pay=pay;
	}

	public HighQuery getPay(){
		return this.pay;
	}

	private HighQuery invremqty=new HighQuery( BigDecimal.class);
	public void setInvremqty(HighQuery invremqty){
		this.invremqty=invremqty;
	}

	public HighQuery getInvremqty(){
		return this.invremqty;
	}

	private HighQuery currsalesqty=new HighQuery( BigDecimal.class);
	public void setCurrsalesqty(HighQuery currsalesqty){
		this.currsalesqty=currsalesqty;
	}

	public HighQuery getCurrsalesqty(){
		return this.currsalesqty;
	}

	private HighQuery tjgoodsqty=new HighQuery( BigDecimal.class);
	public void setTjgoodsqty(HighQuery tjgoodsqty){
		this.tjgoodsqty=tjgoodsqty;
	}

	public HighQuery getTjgoodsqty(){
		return this.tjgoodsqty;
	}

	private HighQuery lastremqty=new HighQuery( BigDecimal.class);
	public void setLastremqty(HighQuery lastremqty){
		this.lastremqty=lastremqty;
	}

	public HighQuery getLastremqty(){
		return this.lastremqty;
	}

	private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo){
		this.memo=memo;
	}

	public HighQuery getMemo(){
		return this.memo;
	}

	/**
	 * Returns 0 for any argument, so query objects have no ordering.
	 */
	public int compareTo (Object obj) {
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
		// Names the searchable properties in the order returned. dtlid comes last even though its
		// field is declared first, so the order comes from this list and not from the field
		// declarations. A fresh array is built on each call.
		String[] allProperties={
			"docid",
			"customid",
			"salerid",
			"posts",
			"fh",
			"tc",
			"fhtotal",
			"tctotal",
			"total",
			"pay",
			"invremqty",
			"currsalesqty",
			"tjgoodsqty",
			"lastremqty",
			"eotstatus",
			"processinstanceid",
			"wf_status",
			"memo",
			"dtlid"
		};
		return allProperties;
	}


	public String getDescription() {
		// No description is supplied; this always returns null.
		return null;
	}

}
