/*
 * Holds one HighQuery for each column of RetailPriceAlterDtl, each built with that column's Java
 * type (Long, String or BigDecimal). A caller can use it to set search conditions on item rows one
 * field at a time. getAllProperties lists the same columns plus eotstatus, processinstanceid and
 * wf_status, which have no HighQuery field in this class.
 */
package com.meldavan.scm.retail.price.retailpricealter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class RetailPriceAlterDtlQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    	/**
    	 * Each field starts as a non-null HighQuery, so its getter returns an object ready to fill
    	 * in unless a setter was given null.
    	 */
    	private HighQuery pralterdtlid =new HighQuery(Long.class);	public void setPralterdtlid( HighQuery pralterdtlid )
	{
		this.pralterdtlid = pralterdtlid;
	}

	public HighQuery getPralterdtlid()
	{
		return this.pralterdtlid;
	}
    	private HighQuery pralterid =new HighQuery(Long.class);	public void setPralterid( HighQuery pralterid )
	{
		this.pralterid = pralterid;
	}

	public HighQuery getPralterid()
	{
		return this.pralterid;
	}
    	private HighQuery goodsid =new HighQuery(Long.class);	public void setGoodsid( HighQuery goodsid )
	{
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid()
	{
		return this.goodsid;
	}
    	private HighQuery priceunit =new HighQuery(String.class);	public void setPriceunit( HighQuery priceunit )
	{
		this.priceunit = priceunit;
	}

	public HighQuery getPriceunit()
	{
		return this.priceunit;
	}
    	private HighQuery priceid =new HighQuery(Long.class);	public void setPriceid( HighQuery priceid )
	{
		this.priceid = priceid;
	}

	public HighQuery getPriceid()
	{
		return this.priceid;
	}
    	/**
    	 * Both price conditions are built with BigDecimal.class, to match fromprice and toprice in
    	 * the entity.
    	 */
    	private HighQuery fromprice =new HighQuery(BigDecimal.class);	public void setFromprice( HighQuery fromprice )
	{
		this.fromprice = fromprice;
	}

	public HighQuery getFromprice()
	{
		return this.fromprice;
	}
    	private HighQuery toprice =new HighQuery(BigDecimal.class);	public void setToprice( HighQuery toprice )
	{
		this.toprice = toprice;
	}

	public HighQuery getToprice()
	{
		return this.toprice;
	}
    	private HighQuery memo =new HighQuery(String.class);	public void setMemo( HighQuery memo )
	{
		this.memo = memo;
	}

	public HighQuery getMemo()
	{
		return this.memo;
	}
	 public int compareTo(Object obj) {  
	  return 0;  
	
	}
	/**
	 * Same names as RetailPriceAlterDtl.getAllProperties up to pralterdtlid, without the dotted
	 * goods and priceType paths.
	 */
	@Override
	public String[] getAllProperties()
	{
	 return new String[] { "pralterid", "goodsid", "priceunit", "priceid", "fromprice", "toprice", "memo", "eotstatus", "processinstanceid","wf_status","pralterdtlid"};
	}
	  public String getDescription()
	  {
	    return null;
	  }

}
