/*
 * Master view that ties the sales detail screens together under the model id "drugsSales". It
 * creates the read-only table over a new empty data store, a DrugsSales edit form, and a query
 * form backed by DrugsSalesQuery. It provides no search form, and clearSearch has nothing to
 * reset.
 */
package com.meldavan.scm.retail.base.drugssalesrec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSales;
import com.meldavan.scm.retail.base.drugssalesrec.domain.DrugsSalesQuery;

/**
 * 销售明细视图
 */
public class DrugsSalesView extends AbstractMasterView
{
  /**
   * The single model id shared by the property form, table form and query form, so they all refer
   * to the same model.
   */
  public String getModelId() {
    return "drugsSales";
  }

  public EOTForm getPropertyForm() {
    return new DrugsSalesForm(new DrugsSales(), getModelId());
  }

  @Override
  public EOTTableForm getTableForm() {
    // Each call creates a new, empty data store, so each table form gets its own rows rather than
    // sharing another form's.
    EOTDataStore ds = new EOTDataStore();
    return new DrugsSalesTableForm(ds, getModelId());
  }

  protected void clearSearch() {
  }

  public EOTSearchForm createSearchForm() {
    // Returns null, so no separate search form is created; searching goes through the query form
    // instead.
    return null;
  }

  public EOTEntity getEOTEntity() {
    return new DrugsSales();
  }

  public EOTForm createQueryForm() {
    return new DrugsSalesQueryForm(new DrugsSalesQuery(), getModelId());
  }
}
