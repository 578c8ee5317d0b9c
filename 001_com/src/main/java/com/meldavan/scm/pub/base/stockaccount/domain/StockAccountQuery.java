/*
 * Holds search conditions for stock accounts. Each StockAccount field gets a HighQuery in place of
 * a value, built with the Java type of that field. Every HighQuery is created when the object is
 * constructed, so getters return non-null unless a setter replaces one. getAllProperties names the
 * same fields, using the plain entryid where StockAccount lists entry.entryname and entry.entryid.
 */
package com.meldavan.scm.pub.base.stockaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Query conditions for stock accounts.
 */
public class StockAccountQuery extends EOTEntity    {
    
    private static final long serialVersionUID = 1L;
	
	
	private HighQuery stockid = new HighQuery(java.lang.Long.class);
	
	public HighQuery getStockid() {
		return stockid;
	}

	public void setStockid(HighQuery stockid) {
		this.stockid = stockid;
	}

  
	private	HighQuery stockno = new HighQuery(java.lang.String.class);
	
	public HighQuery getStockno() {
		return stockno;
	}

	public void setStockno(HighQuery stockno) {
		this.stockno = stockno;								 
	}

  
	private	HighQuery stockname = new HighQuery(java.lang.String.class);
	
	public HighQuery getStockname() {
		return stockname;
	}

	public void setStockname(HighQuery stockname) {
		this.stockname = stockname;								 
	}

  
	private HighQuery costmethod = new HighQuery(java.lang.Long.class);
  /** 成本计算方法*/
	public HighQuery getCostmethod() {
		return costmethod;
	}

	public void setCostmethod(HighQuery costmethod) {
		this.costmethod = costmethod;								 
	}

	/**
	 * Unlike the other conditions, this one also receives the string "entry,entryid" in its
	 * constructor.
	 */
	private HighQuery entryid = new HighQuery(java.lang.Long.class, "entry,entryid"); 
    /** 入库规则 */
	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;								 
	}

  
	private HighQuery calcorder = new HighQuery(java.lang.Long.class);
  /** 计算优先级*/
	public HighQuery getCalcorder() {
		return calcorder;
	}

	public void setCalcorder(HighQuery calcorder) {
		this.calcorder = calcorder;								 
	}

	/**
	 * Typed BigDecimal to match StockAccount.costflucoe; the other numeric conditions use Long.
	 */
	private HighQuery costflucoe = new HighQuery(java.math.BigDecimal.class);	
  /** 成本波动系数*/
	public HighQuery getCostflucoe() {
		return costflucoe;
	}

	public void setCostflucoe(HighQuery costflucoe) {
		this.costflucoe = costflucoe;								 
	}

  
	private HighQuery adjustflag = new HighQuery(java.lang.Long.class);
  /** 是否允许调整*/
	public HighQuery getAdjustflag() {
		return adjustflag;
	}

	public void setAdjustflag(HighQuery adjustflag) {
		this.adjustflag = adjustflag;								 
	}

  
	private HighQuery flueflag = new HighQuery(java.lang.Long.class);
  /** 是否允许波动*/
	public HighQuery getFlueflag() {
		return flueflag;
	}

	public void setFlueflag(HighQuery flueflag) {
		this.flueflag = flueflag;								 
	}

  
	private HighQuery maxusemm = new HighQuery(java.lang.Long.class);
  /** 正常使用最大月中毛收益*/
	public HighQuery getMaxusemm() {
		return maxusemm;
	}

	public void setMaxusemm(HighQuery maxusemm) {
		this.maxusemm = maxusemm;								 
	}

  
	private HighQuery minusemm = new HighQuery(java.lang.Long.class);
  /** 正常使用最小月中毛收益*/
	public HighQuery getMinusemm() {
		return minusemm;
	}

	public void setMinusemm(HighQuery minusemm) {
		this.minusemm = minusemm;								 
	}


    /**
     * Always 0, so query objects have no ordering among themselves.
     */
    public int compareTo(Object arg0) {
        return 0;
    }


	@Override
	public String[] getAllProperties() {
		// No dotted paths here: entry is addressed only through the entryid condition.
		return new String[]{
					"stockno",			"stockname",			"costmethod",			"entryid",			"calcorder",			"costflucoe",			"adjustflag",			"flueflag",			"maxusemm",			"minusemm",			"stockid"
		 };
	}


  /**
   * Returns null; no description is built for a query object.
   */
  public String getDescription() {
      return null;
  }
}
