/*
 * Master view for header records under the model id "lpSahighmoney". It wires the header edit
 * form, a header grid (which builds its own detail child), a query form backed by
 * LpSahighmoneyQuery, and a blank entity. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyQuery;

public class LpSahighmoneyView extends AbstractMasterView
{
  public String getModelId ()
  {
    return "lpSahighmoney";
  }

  public EOTForm getPropertyForm ()
  {
    return new LpSahighmoneyForm(new LpSahighmoney(), getModelId());
  }

  public EOTTableForm getTableForm ()
  {
    // A new data store is created on every call, so grids never share rows.
    EOTDataStore dataStore = new EOTDataStore();

    return new LpSahighmoneyTableForm(dataStore, getModelId());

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

    return new LpSahighmoney();
  }

  public EOTForm createQueryForm ()
  {

    return new LpSahighmoneyQueryForm(new LpSahighmoneyQuery(), getModelId());
  }

}
