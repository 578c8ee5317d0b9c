/*
 * Edit form for a single goods-receipt record, bound to a model id and split into two named
 * sections.
 */
package com.meldavan.scm.sa.order.goodsreceipt.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt;

/**
 * GoodsReceiptForm
 * 物料验收
 */
public class GoodsReceiptForm extends EOTForm {

   private static final long serialVersionUID = 1L;
	  
   public GoodsReceiptForm(GoodsReceipt goodsReceipt, String modelid) {
      super(goodsReceipt, modelid);
      // The same string serves as both the model id and the form id.
      setId(modelid);
   }
	  
   /*
    * formSeparators
    */
   public String[] getFormSeparators() {
      // The section names are baseinfo and otherinfo.
      return new String[]{"baseinfo", "otherinfo"};
   }
	  	
}
