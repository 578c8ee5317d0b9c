/*
 * Master view for detail rows under model id lpSuhighmoneyDtl. It pairs a
 * LpSuhighmoneyDtlTableForm on an empty data store with LpSuhighmoneyDtlForm as the property form
 * and LpSuhighmoneyDtlQueryForm for queries. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyDtl;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyDtlQuery;

public class LpSuhighmoneyDtlView extends AbstractMasterView {

   public String getModelId() {
          return "lpSuhighmoneyDtl";
   }


   public EOTForm  getPropertyForm() {
           return new LpSuhighmoneyDtlForm(  new LpSuhighmoneyDtl(), getModelId());
   }

      public EOTTableForm getTableForm()  {
   	    // Each call creates a new data store, so each table form it returns starts with no rows
   	    // and shares none with other table forms.
   	    EOTDataStore dataStore = new EOTDataStore();
        return new LpSuhighmoneyDtlTableForm(dataStore, getModelId());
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
       return new LpSuhighmoneyDtl();
   }


   @Override
   public EOTForm createQueryForm() {
      return new LpSuhighmoneyDtlQueryForm(new LpSuhighmoneyDtlQuery(), getModelId());
   }

}
