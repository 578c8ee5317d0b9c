/*
 * Master view for headers under model id lpSuhighmoney. It pairs a LpSuhighmoneyTableForm on an
 * empty data store with LpSuhighmoneyForm as the property form and LpSuhighmoneyQueryForm for
 * queries. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoney;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyQuery;

public class LpSuhighmoneyView extends AbstractMasterView {

   public String getModelId() {
          return "lpSuhighmoney";
   }


   public EOTForm  getPropertyForm() {
           return new LpSuhighmoneyForm(  new LpSuhighmoney(), getModelId());
   }

      public EOTTableForm getTableForm()  {
   	    // Each call creates a new data store, so each header grid it returns starts with no rows.
   	    EOTDataStore dataStore = new EOTDataStore();
        return new LpSuhighmoneyTableForm(dataStore, getModelId());
      }
   
   @Override
   protected void clearSearch() {

   }


   @Override
   public EOTSearchForm createSearchForm() {
        return null;
   }


   @Override
   public EOTEntity getEOTEntity() {
       return new LpSuhighmoney();
   }


   @Override
   public EOTForm createQueryForm() {
      return new LpSuhighmoneyQueryForm(new LpSuhighmoneyQuery(), getModelId());
   }

}
