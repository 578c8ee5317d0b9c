/*
 * Query form that edits a criteria object for the given model id and defines no sections of its
 * own.
 */
package com.meldavan.scm.sa.order.goodsreceipt.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * GoodsReceiptQueryForm
 * 物料验收
 */
public class GoodsReceiptQueryForm extends EOTQueryForm {

   private static final long serialVersionUID = 1L;
	  
   public GoodsReceiptQueryForm(EOTEntity queryList, String modelid) {
      super(queryList, modelid);
      setId(modelid);
   }
	  	
   /*
    * formSeparators
    */
   public String[] getFormSeparators() {
    // An empty array means no separator names are defined.
    return new String[]{};
   }
	  	
}
