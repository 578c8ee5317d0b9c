/*
 * Master view for the model id goodsReceipt. It supplies the table form, edit form, query form and
 * blank entity that AbstractMasterView asks for. It has no search form, and clearing the search
 * does nothing.
 */
package com.meldavan.scm.sa.order.goodsreceipt.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt;
import com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceiptQuery;

/**
 * GoodsReceiptView
 * 物料验收
 */
public class GoodsReceiptView extends AbstractMasterView {

      public String getModelId() {
         return "goodsReceipt";
      }

      public EOTForm getPropertyForm() {
         return new GoodsReceiptForm(new GoodsReceipt(), getModelId());
      }

      public EOTTableForm getTableForm() {
         EOTDataStore dataStore = new EOTDataStore();
         // Each call creates a new, empty EOTDataStore, so table forms built by separate calls
         // never share rows.
         return new GoodsReceiptTableForm(dataStore, getModelId()); 
      }

      protected void clearSearch() {
        
      }
      
      /**
       * Returns null, so this view provides no search form.
       */
      public EOTSearchForm createSearchForm() { return null;}

      public EOTEntity getEOTEntity() {
        // A fresh, unsaved record with all fields null.
        return new GoodsReceipt();
      }

      public EOTForm createQueryForm(){
          return new GoodsReceiptQueryForm(new GoodsReceiptQuery(), getModelId());
      }
}
