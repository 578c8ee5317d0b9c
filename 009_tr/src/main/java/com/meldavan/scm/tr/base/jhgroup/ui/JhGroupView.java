/*
 * Master view for the model id "jhGroup". It links that id to the group edit form, to a
 * JhGroupTableForm over a fresh data store, to a blank JhGroup, and to a query form seeded with an
 * empty JhGroupQuery.
 */
package com.meldavan.scm.tr.base.jhgroup.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroupQuery;

public class JhGroupView extends AbstractMasterView
{

  public String getModelId()
  {
    return "jhGroup";
  }

  public EOTForm getPropertyForm()
  {
    return new JhGroupForm(new JhGroup(), getModelId());
  }

  public EOTTableForm getTableForm()
  {
    // Each call creates a new EOTDataStore, so table forms from separate calls hold separate
    // stores.
    EOTDataStore dataStore = new EOTDataStore();
    JhGroupTableForm tableForm = new JhGroupTableForm(dataStore, getModelId());
    return tableForm;
  }

  protected void clearSearch()
  {
  }

  /**
   * No search form is supplied, and clearSearch is empty to match.
   */
  public EOTSearchForm createSearchForm()
  {
    return null;
  }
  public EOTEntity getEOTEntity(){
	  return new JhGroup();
  }
  public EOTForm createQueryForm()
  {
    return new JhGroupQueryForm(new JhGroupQuery(), getModelId());
  }
}
