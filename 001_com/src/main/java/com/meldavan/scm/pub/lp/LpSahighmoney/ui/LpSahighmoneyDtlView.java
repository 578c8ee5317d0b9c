/*
 * Standalone master view for detail records under the model id "lpSahighmoneyDtl". It supplies the
 * detail edit form, a detail grid, a query form backed by LpSahighmoneyDtlQuery, and a blank
 * entity. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtlQuery;

public class LpSahighmoneyDtlView extends AbstractMasterView
{
  public String getModelId ()
  {
    return "lpSahighmoneyDtl";
  }

  public EOTForm getPropertyForm ()
  {
    return new LpSahighmoneyDtlForm(new LpSahighmoneyDtl(), getModelId());
  }

  public EOTTableForm getTableForm ()
  {
    // Each call builds a fresh data store, so every grid it returns starts out with no rows.
    EOTDataStore dataStore = new EOTDataStore();

    return new LpSahighmoneyDtlTableForm(dataStore, getModelId());

  }

  protected void clearSearch ()
  {

  }

  public EOTSearchForm createSearchForm ()
  {
    return null;
  }

  public EOTEntity getEOTEntity ()
  {

    return new LpSahighmoneyDtl();
  }

  public EOTForm createQueryForm ()
  {

    return new LpSahighmoneyDtlQueryForm(new LpSahighmoneyDtlQuery(), getModelId());
  }

}
