/*
 * A master view for price-alteration detail lines under the model id suPriceAlterDtl. It builds
 * the property form around a blank SuPriceAlterDtl, a table form over an empty data store, and a
 * query form around a blank SuPriceAlterDtlQuery, all sharing the same model id.
 */
package com.meldavan.scm.su.order.suPriceAlter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterDtl;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterDtlQuery;

public class SuPriceAlterDtlView extends AbstractMasterView {

  public String getModelId() {
        return "suPriceAlterDtl";
    }

    public EOTForm getPropertyForm() {
        return new SuPriceAlterDtlForm(new SuPriceAlterDtl(),getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataList = new EOTDataStore();
        return new SuPriceAlterDtlTableForm(dataList,getModelId());
    }

    protected void clearSearch() {
  }

    public EOTSearchForm createSearchForm() {
        // No search form is offered: this returns null, and clearSearch has nothing to reset.
        return null;
    }
    public EOTEntity getEOTEntity() {
   	 return new SuPriceAlterDtl();
   }
    public EOTForm createQueryForm() {
        return new SuPriceAlterDtlQueryForm(new SuPriceAlterDtlQuery(),getModelId());
    }

}
