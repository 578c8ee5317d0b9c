/*
 * Holds search conditions for YmSuhighprice, with one HighQuery per entity column. Each HighQuery
 * is built with the Java type of the matching entity field: Long, BigDecimal, Date or String.
 * Every field starts as a fresh non-null HighQuery, so a getter returns a usable condition unless
 * a setter has replaced it with null. getAllProperties lists the same column names as the entity,
 * plus eotstatus, processinstanceid and wf_status, without the dotted goods and supplyer paths.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * YmSuhighprice query conditions.
 */

public class YmSuhighpriceQuery extends EOTEntity {

	// Fields	
private static final long serialVersionUID = 1L;    
 
	
	//属性定义--start
	
	//主键
	private HighQuery suhighpriceid=new HighQuery(Long.class);
	
	/**
	 * Setters replace the whole condition object, so passing null leaves that field without a
	 * condition holder.
	 */
	public void setSuhighpriceid(HighQuery suhighpriceid) {
		this.suhighpriceid= suhighpriceid;
	}
	
	public HighQuery getSuhighpriceid() {
		return this.suhighpriceid;
	}
	

	/**
	 * Created with Long.class to match the type of supplyid in YmSuhighprice. The fields below
	 * follow the same pairing: BigDecimal for the amounts, Date for the two dates, String for
	 * formula and memo, and Long for ids, status and flags.
	 */
	private HighQuery supplyid=new HighQuery(Long.class);
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid= supplyid;
	}
	
	public HighQuery getSupplyid() {
		return this.supplyid;
	}
	
//物品编号
	private HighQuery goodsid=new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid= goodsid;
	}
	
	public HighQuery getGoodsid() {
		return this.goodsid;
	}
	

	private HighQuery baseprice=new HighQuery(BigDecimal.class);
	public void setBaseprice(HighQuery baseprice) {
		this.baseprice= baseprice;
	}
	
	public HighQuery getBaseprice() {
		return this.baseprice;
	}
	

	private HighQuery taxprice=new HighQuery(BigDecimal.class);
	public void setTaxprice(HighQuery taxprice) {
		this.taxprice= taxprice;
	}
	
	public HighQuery getTaxprice() {
		return this.taxprice;
	}
	

	private HighQuery highmoney=new HighQuery(BigDecimal.class);
	public void setHighmoney(HighQuery highmoney) {
		this.highmoney= highmoney;
	}
	
	public HighQuery getHighmoney() {
		return this.highmoney;
	}
	

	private HighQuery bidprice=new HighQuery(BigDecimal.class);
	public void setBidprice(HighQuery bidprice) {
		this.bidprice= bidprice;
	}
	
	public HighQuery getBidprice() {
		return this.bidprice;
	}
	

	private HighQuery usestatus=new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus= usestatus;
	}
	
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	

	private HighQuery inputmanid=new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid= inputmanid;
	}
	
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
	

	private HighQuery credate=new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate= credate;
	}
	
	public HighQuery getCredate() {
		return this.credate;
	}
	

	private HighQuery confirmmanid=new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid= confirmmanid;
	}
	
	public HighQuery getConfirmmanid() {
		return this.confirmmanid;
	}
	

	private HighQuery confirmdate=new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate= confirmdate;
	}
	
	public HighQuery getConfirmdate() {
		return this.confirmdate;
	}
	

	private HighQuery formula=new HighQuery(String.class);
	public void setFormula(HighQuery formula) {
		this.formula= formula;
	}
	
	public HighQuery getFormula() {
		return this.formula;
	}
	

	private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo= memo;
	}
	
	public HighQuery getMemo() {
		return this.memo;
	}
	

	private HighQuery isneedinv=new HighQuery(Long.class);
	public void setIsneedinv(HighQuery isneedinv) {
		this.isneedinv= isneedinv;
	}
	
	public HighQuery getIsneedinv() {
		return this.isneedinv;
	}

	public int compareTo(Object object) {
		 // As in the entity, every condition object compares equal to any object.
		 return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Same names and order as the entity's list up to suhighpriceid. It has no goods or
		// supplyer paths, since this class holds no such objects.
		return new String[] {
	        "supplyid","goodsid","baseprice","taxprice","highmoney","bidprice",
	        "usestatus","inputmanid","credate","confirmmanid","confirmdate","formula",
	        "memo","eotstatus","processinstanceid","wf_status","isneedinv","suhighpriceid"
		};
	}

	public String getDescription() {
		// Always null, so query objects carry no description text.
		return null;
	}
	
}
