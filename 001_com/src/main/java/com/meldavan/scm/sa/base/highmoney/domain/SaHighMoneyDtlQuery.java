/*
 * Holds one HighQuery search criterion for each plain detail-line column of SaHighMoneyDtl. Each
 * criterion is built with its column's Java type (Long, Date or BigDecimal) when the object is
 * created, so no getter returns null until a setter is passed null. The class has no JPA mapping.
 * It offers no criteria for actotal or diffmoney, nor for the goods and input-employee objects, so
 * those fields cannot be filtered through this class.
 */
package com.meldavan.scm.sa.base.highmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 *	[持久类，Hibernate]
 */
@SuppressWarnings({ "serial", "unused" })
public class SaHighMoneyDtlQuery extends EOTEntity{
      
	private static final long serialVersionUID = 1L;
            
    
	// Long-typed to match the line's dtlid key.
	private HighQuery dtlid = new HighQuery(Long.class);
    public void setDtlid(HighQuery dtlid) {
        this.dtlid = dtlid;
    }

    public HighQuery getDtlid() {
        return dtlid;
    }
      	/**
       * 批次条码打印所需要的信息*/
  
        	private HighQuery reqprintquflag = new HighQuery(Long.class);
                
  
       
    // Replaces the whole criterion object rather than changing the existing one, so a caller
    // holding the old HighQuery no longer affects this query.
    public void setReqprintquflag(HighQuery reqprintquflag) {
           this.reqprintquflag = reqprintquflag;
    }
    
    public HighQuery getReqprintquflag() {
           return reqprintquflag;
    }
          
    	/**
       * 使用状态*/
  
        	private HighQuery usestatus = new HighQuery(Long.class);
                
  
       
    public void setUsestatus(HighQuery usestatus) {
           this.usestatus = usestatus;
    }
    
    public HighQuery getUsestatus() {
           return usestatus;
    }
          
    	/**
       * 制单时间*/
  
        	private HighQuery credate = new HighQuery(Date.class);
                
  
       
    public void setCredate(HighQuery credate) {
           this.credate = credate;
    }
    
    public HighQuery getCredate() {
           return credate;
    }
          
    	/**
       * 制单人*/
  
        	private HighQuery inputmanid = new HighQuery(Long.class);
                
  
       
    public void setInputmanid(HighQuery inputmanid) {
           this.inputmanid = inputmanid;
    }
    
    public HighQuery getInputmanid() {
           return inputmanid;
    }
          
    	/**
       * 退款金额*/
  
        	private HighQuery backmoney = new HighQuery(java.math.BigDecimal.class);
                
  
       
    public void setBackmoney(HighQuery backmoney) {
           this.backmoney = backmoney;
    }
    
    public HighQuery getBackmoney() {
           return backmoney;
    }
          
    	/**
       * 退货单价*/
  
        	private HighQuery backprice = new HighQuery(java.math.BigDecimal.class);
                
  
       
    public void setBackprice(HighQuery backprice) {
           this.backprice = backprice;
    }
    
    public HighQuery getBackprice() {
           return backprice;
    }
          
    	/**
       * 单价*/
  
        	private HighQuery unitprice = new HighQuery(java.math.BigDecimal.class);
                
  
       
    public void setUnitprice(HighQuery unitprice) {
           this.unitprice = unitprice;
    }
    
    public HighQuery getUnitprice() {
           return unitprice;
    }
          
    	/**
       * 数量*/
  
        	private HighQuery goodsqty = new HighQuery(java.math.BigDecimal.class);
                
  
       
    public void setGoodsqty(HighQuery goodsqty) {
           this.goodsqty = goodsqty;
    }
    
    public HighQuery getGoodsqty() {
           return goodsqty;
    }
          
    	/**
       * 物料ID*/
  
        	private HighQuery goodsid = new HighQuery(Long.class);
                
  
       
    public void setGoodsid(HighQuery goodsid) {
           this.goodsid = goodsid;
    }
    
    public HighQuery getGoodsid() {
           return goodsid;
    }
          
    	/**
       * 销售单详细ID*/
  
        	private HighQuery sadtlid = new HighQuery(Long.class);
                
  
       
    public void setSadtlid(HighQuery sadtlid) {
           this.sadtlid = sadtlid;
    }
    
    public HighQuery getSadtlid() {
           return sadtlid;
    }
          
    	/**
       * 销售单ID*/
  
        	private HighQuery sadocid = new HighQuery(Long.class);
                
  
       
    public void setSadocid(HighQuery sadocid) {
           this.sadocid = sadocid;
    }
    
    public HighQuery getSadocid() {
           return sadocid;
    }
          
    	/**
       * 单据ID*/
  
        	private HighQuery docid = new HighQuery(Long.class);
                
  
       
    // Filters on the header key stored in each line, not on the line's own dtlid.
    public void setDocid(HighQuery docid) {
           this.docid = docid;
    }
    
    public HighQuery getDocid() {
           return docid;
    }
          
    // Always 0, so query objects impose no ordering.
    public int compareTo(Object obj) {
        return 0;        
    }
    // Same order as the first sixteen entries of SaHighMoneyDtl.getAllProperties, without the
    // goods, inputMan, actotal and diffmoney entries. wf_status, processinstanceid and eotstatus
    // have no HighQuery field in this class.
    @Override
    public String[] getAllProperties() {
		return new String[] { "wf_status", "reqprintquflag", "processinstanceid","eotstatus", "usestatus"
				,"credate", "inputmanid" ,  "backmoney", "backprice", "unitprice", "goodsqty", "goodsid"
				, "sadtlid", "sadocid", "docid", "dtlid" };
    }
    public String getDescription(){return null;}
}
