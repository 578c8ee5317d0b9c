/*
 * Search-criteria counterpart of SuCenter: each property that can be filtered on has a HighQuery
 * built with the same Java type as the entity field. That means Long for ids, counts and type,
 * BigDecimal for downqty and String for names and codes. Every field is created when the object is
 * built, so a getter returns a ready HighQuery unless a setter has replaced it with null. The
 * class carries no persistence mapping, and SuCenter's volume and supplyname have no criterion
 * here.
 */
package com.meldavan.scm.pub.sucenter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SuCenterQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The class argument mirrors SuCenter.goodsid, a Long; keep the two in step if the entity type
	 * changes.
	 */
	private HighQuery goodsid = new HighQuery(java.lang.Long.class);
    
    /**
     * Setting a new HighQuery discards whatever criterion the old one held; passing null leaves
     * getGoodsid returning null.
     */
    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
    
    public HighQuery getGoodsid() {
        return this.goodsid;
    }
	
	/**
	 * BigDecimal, matching downqty on the entity, while the other quantity criteria below use
	 * Long.
	 */
	private HighQuery downqty = new HighQuery(java.math.BigDecimal.class);
    
    public void setDownqty(HighQuery downqty) {
        this.downqty = downqty;
    }
    
    public HighQuery getDownqty() {
        return this.downqty;
    }
	
	private HighQuery totalqty = new HighQuery(java.lang.Long.class);
    
    public void setTotalqty(HighQuery totalqty) {
        this.totalqty = totalqty;
    }
    
    public HighQuery getTotalqty() {
        return this.totalqty;
    }
	
	private HighQuery conqty = new HighQuery(java.lang.Long.class);
    
    public void setConqty(HighQuery conqty) {
        this.conqty = conqty;
    }
    
    public HighQuery getConqty() {
        return this.conqty;
    }
	
	private HighQuery goodsname = new HighQuery(java.lang.String.class);
    
    public void setGoodsname(HighQuery goodsname) {
        this.goodsname = goodsname;
    }
    
    public HighQuery getGoodsname() {
        return this.goodsname;
    }
	
	private HighQuery goodstype = new HighQuery(java.lang.String.class);
    
    public void setGoodstype(HighQuery goodstype) {
        this.goodstype = goodstype;
    }
    
    public HighQuery getGoodstype() {
        return this.goodstype;
    }
	
	private HighQuery opcode = new HighQuery(java.lang.String.class);
    
    public void setOpcode(HighQuery opcode) {
        this.opcode = opcode;
    }
    
    public HighQuery getOpcode() {
        return this.opcode;
    }
	
	private HighQuery fac_factoryname = new HighQuery(java.lang.String.class);
    
    public void setFac_factoryname(HighQuery fac_factoryname) {
        this.fac_factoryname = fac_factoryname;
    }
    
    public HighQuery getFac_factoryname() {
        return this.fac_factoryname;
    }
	
	private HighQuery prodarea = new HighQuery(java.lang.String.class);
    
    public void setProdarea(HighQuery prodarea) {
        this.prodarea = prodarea;
    }
    
    public HighQuery getProdarea() {
        return this.prodarea;
    }
	
	private HighQuery currencyname = new HighQuery(java.lang.String.class);
    
    public void setCurrencyname(HighQuery currencyname) {
        this.currencyname = currencyname;
    }
    
    public HighQuery getCurrencyname() {
        return this.currencyname;
    }
	
	private HighQuery shortcode = new HighQuery(java.lang.String.class);
    
    public void setShortcode(HighQuery shortcode) {
        this.shortcode = shortcode;
    }
    
    public HighQuery getShortcode() {
        return this.shortcode;
    }
	
	private HighQuery goodsunit = new HighQuery(java.lang.String.class);
    
    public void setGoodsunit(HighQuery goodsunit) {
        this.goodsunit = goodsunit;
    }
    
    public HighQuery getGoodsunit() {
        return this.goodsunit;
    }
	
	/**
	 * type is a Long criterion, matching the numeric TYPE column rather than a text code.
	 */
	private HighQuery type = new HighQuery(java.lang.Long.class);
    
    public void setType(HighQuery type) {
        this.type = type;
    }
    
    public HighQuery getType() {
        return this.type;
    }
	
	private HighQuery supplyid = new HighQuery(java.lang.Long.class);
    
    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }
    
    public HighQuery getSupplyid() {
        return this.supplyid;
    }
	
	private HighQuery entryid = new HighQuery(java.lang.Long.class);
    
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }
    
    public HighQuery getEntryid() {
        return this.entryid;
    }
	
	private HighQuery entryname = new HighQuery(java.lang.String.class);
    
    public void setEntryname(HighQuery entryname) {
        this.entryname = entryname;
    }
    
    public HighQuery getEntryname() {
        return this.entryname;
    }
    
    private HighQuery salerid= new HighQuery(Long.class);
    private HighQuery saler= new HighQuery(String.class);
    
    
    public int compareTo(Object o)
    {
        return 0;
    }
    
    /**
     * Same names in the same order as SuCenter.getAllProperties, minus volume and supplyname,
     * which have no field in this class.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[]{ "downqty","totalqty","conqty","goodsname","goodstype","opcode","fac_factoryname","prodarea","currencyname","shortcode","goodsunit","type","supplyid","entryid","entryname","goodsid","saler","salerid"  };
    }
    
    public String getDescription()
    {
        return null;
    }
	
   
	public HighQuery getSalerid() {
		return salerid;
	}

	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	public HighQuery getSaler() {
		return saler;
	}

	public void setSaler(HighQuery saler) {
		this.saler = saler;
	}

}
