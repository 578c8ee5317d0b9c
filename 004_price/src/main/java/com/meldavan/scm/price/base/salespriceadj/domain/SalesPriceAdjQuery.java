/*
 * Holds one search condition per sales price adjustment field, each a HighQuery typed by the Java
 * class of the value it filters, for a query form to fill through the getters and setters. The
 * customer and goods conditions also carry a property path into the related object, so they filter
 * on that object's id. getAllProperties names the fields in the order it returns them.
 */
package com.meldavan.scm.price.base.salespriceadj.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SalesPriceAdjQuery extends EOTEntity{

     private static final long serialVersionUID = 1L;

    private HighQuery adjustid   =new HighQuery(Long.class); //主键ID
    private HighQuery adjustprice   =new HighQuery(BigDecimal.class); //调整后价格
    private HighQuery usestatus   =new HighQuery(Long.class); //单据状态
    private HighQuery enddate   =new HighQuery(Date.class); //截止日期
    private HighQuery startdate   =new HighQuery(Date.class); //开始日期
    /**
     * The second argument is a nested property path, so this condition applies to
     * customer.customid rather than to a column on this entity.
     */
    private HighQuery customid   =new HighQuery(Long.class,"customer.customid"); //客户对象
    private HighQuery goodsid   =new HighQuery(Long.class,"goods.goodsid"); //商品对象
	
    public HighQuery getAdjustid(){
    	return adjustid;
    }
    public HighQuery getAdjustprice(){
    	return adjustprice;
    }
    public HighQuery getUsestatus(){
    	return usestatus;
    }
    public HighQuery getEnddate(){
    	return enddate;
    }
    public HighQuery getStartdate(){
    	return startdate;
    }
    public HighQuery getCustomid(){
    	return customid;
    }
    public HighQuery getGoodsid(){
    	return goodsid;
    }
    
    public void setAdjustid(HighQuery adjustid) {
         this.adjustid = adjustid;
    }
    
    public void setAdjustprice(HighQuery adjustprice) {
         this.adjustprice = adjustprice;
    }
    
    public void setUsestatus(HighQuery usestatus) {
         this.usestatus = usestatus;
    }
    
    public void setEnddate(HighQuery enddate) {
         this.enddate = enddate;
    }
    
    public void setStartdate(HighQuery startdate) {
         this.startdate = startdate;
    }
    
    public void setCustomid(HighQuery customid) {
         this.customid = customid;
    }
    
    public void setGoodsid(HighQuery goodsid) {
         this.goodsid = goodsid;
    }
    
	@Override
	public int compareTo(Object o) {		
		return 0;
	}
	
	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * It lists six names; adjustprice has a getter and setter but is not listed here.
	 */
	public String[] getAllProperties() {
		return new String[] { "startdate","enddate","usestatus","customid","goodsid","adjustid" };
	}
	
}
