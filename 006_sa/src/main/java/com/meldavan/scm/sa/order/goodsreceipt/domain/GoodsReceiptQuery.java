/*
 * Holds the search criteria for goods-receipt records, with one HighQuery per entity field. Each
 * criterion is built with the Java type of the column it filters. The three link ids also receive
 * a dotted path (entry.entryid, inputMan.employeeId, goods.goodsid) that points through the
 * entity's associated objects instead of at the flat id field.
 */
package com.meldavan.scm.sa.order.goodsreceipt.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * GoodsReceiptQuery
 * 物料验收
 */
public class GoodsReceiptQuery extends EOTEntity {
    
   private static final long serialVersionUID = 1L;

   /**
    * 物料验收ID
    */
   private HighQuery seqid = new HighQuery(Long.class);
   
   /**
    * Unlike the three link-id criteria, the seqid criterion is built with a type only and no path
    * argument.
    */
   public HighQuery getSeqid() {
     return seqid;
   }
   public void setSeqid(HighQuery seqid) {
     this.seqid = seqid;
   }
   
   
   /**
    * 所属店面ID
    */
   private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
   
  /**
   * 录入人ID
   */
   private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
   
  /**
   * 录入时间
   */
   private HighQuery credate = new HighQuery(Date.class);
   
  /**
   * 验收天数
   */
   private HighQuery receiptdays = new HighQuery(Long.class);
   
  /**
   * 商品
   */
   private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");


   
   public HighQuery getEntryid() {
      return entryid;
   }
   public void setEntryid(HighQuery entryid) {
      this.entryid = entryid;
   }
   public HighQuery getInputmanid() {
      return inputmanid;
   }
   public void setInputmanid(HighQuery inputmanid) {
      this.inputmanid = inputmanid;
   }
   public HighQuery getCredate() {
      return credate;
   }
   public void setCredate(HighQuery credate) {
      this.credate = credate;
   }
   public HighQuery getReceiptdays() {
      return receiptdays;
   }
   public void setReceiptdays(HighQuery receiptdays) {
      this.receiptdays = receiptdays;
   }
   public HighQuery getGoodsid() {
      return goodsid;
   }
   public void setGoodsid(HighQuery goodsid) {
      this.goodsid = goodsid;
   }

   public int compareTo(Object o){ return 0;}
   public String[] getAllProperties(){
	    // Lists the six criterion names using the flat entity field names, even for the criteria
	    // that carry a dotted path.
	    return new String[]{"entryid","inputmanid","credate","receiptdays","goodsid","seqid"};
	}
   public String getDescription(){
   	// No description text is provided for the query object.
   	return null;	
   }
}
