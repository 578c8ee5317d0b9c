/*
 * Holds one HighQuery criterion per column of the detail-line table. Each is built with the Java
 * type of the matching SubShopPriceAlterDtl field: Long for the ids, String for unit and memo, and
 * BigDecimal for the two prices. Unlike the entity, it carries no goods or price type objects, so
 * getAllProperties lists only column names plus the workflow and status names.
 */
package com.meldavan.scm.retail.price.subshoppricealter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
* 移动端价格调整单明细
*/
public class SubShopPriceAlterDtlQuery extends EOTEntity {

    /**
     * 移动端价格调整单明细序列化
     */
    private static final long serialVersionUID = 1L;

    /**
    * 移动端价格调整单明细ID
	*/
    private HighQuery pralterdtlid = new HighQuery(java.lang.Long.class);

	public void setPralterdtlid(HighQuery pralterdtlid) {
        this.pralterdtlid = pralterdtlid;
    }
    
    /**
     * Every criterion field starts non-null, so each getter returns an object unless a setter was
     * given null.
     */
    public HighQuery getPralterdtlid() {
        return pralterdtlid;
    }
	
    
    /**
    * 移动端价格调整单ID
	*/
    private HighQuery pralterid = new HighQuery(java.lang.Long.class);

	public void setPralterid(HighQuery pralterid) {
        this.pralterid = pralterid;
    }
    
    public HighQuery getPralterid() {
        return pralterid;
    }
	
    
    /**
    * 商品ID
	*/
    private HighQuery goodsid = new HighQuery(java.lang.Long.class);

	public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
    
    public HighQuery getGoodsid() {
        return goodsid;
    }
	
    
    /**
    * 计量单位
	*/
    private HighQuery priceunit = new HighQuery(String.class);

	public void setPriceunit(HighQuery priceunit) {
        this.priceunit = priceunit;
    }
    
    public HighQuery getPriceunit() {
        return priceunit;
    }
	
    
    /**
    * 价格类型
	*/
    private HighQuery priceid = new HighQuery(java.lang.Long.class);

	public void setPriceid(HighQuery priceid) {
        this.priceid = priceid;
    }
    
    public HighQuery getPriceid() {
        return priceid;
    }
	
    
    /**
    * 原价
	*/
    private HighQuery fromprice = new HighQuery(BigDecimal.class);

	/**
	 * Built with BigDecimal to match the entity's FROMPRICE field; toprice below uses the same
	 * type for TOPRICE.
	 */
	public void setFromprice(HighQuery fromprice) {
        this.fromprice = fromprice;
    }
    
    public HighQuery getFromprice() {
        return fromprice;
    }
	
    
    /**
    * 调整后价格
	*/
    private HighQuery toprice = new HighQuery(BigDecimal.class);

	public void setToprice(HighQuery toprice) {
        this.toprice = toprice;
    }
    
    public HighQuery getToprice() {
        return toprice;
    }
	
    
    /**
    * 备注
	*/
    private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
        this.memo = memo;
    }
    
    public HighQuery getMemo() {
        return memo;
    }
	

    /**
     * Always 0, as in the entity classes.
     */
    public int compareTo(Object o) {

        return 0;
    }


    /**
     * The same names in the same order as the entity's stored fields, without the goods and
     * priceType display paths.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "pralterid", "goodsid", "priceunit", "priceid", "fromprice", "toprice", "memo", "eotstatus", "processinstanceid", "wf_status", "pralterdtlid" };
    }

    public String getDescription() {
        return null;
    }

}
