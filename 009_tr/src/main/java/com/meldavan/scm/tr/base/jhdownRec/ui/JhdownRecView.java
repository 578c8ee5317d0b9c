/*
 * Master view for the model id "jhdownRec". It links that id to the edit form, to a table form
 * over a fresh data store, to a blank entity, and to a query form seeded with an empty
 * JhdownRecQuery.
 */
package com.meldavan.scm.tr.base.jhdownRec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec;
import com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRecQuery;

public class JhdownRecView extends AbstractMasterView
{

  public String getModelId()
  {
    return "jhdownRec";
  }

  public EOTForm getPropertyForm()
  {
    return new JhdownRecForm(new JhdownRec(), getModelId());
  }

  public EOTTableForm getTableForm()
  {
    // Each call creates a new EOTDataStore, so table forms from separate calls hold separate
    // stores.
    EOTDataStore dataStore = new EOTDataStore();
    JhdownRecTableForm tableForm = new JhdownRecTableForm(dataStore, getModelId());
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
	  return new JhdownRec();
  }
  public EOTForm createQueryForm()
  {
    return new JhdownRecQueryForm(new JhdownRecQuery(), getModelId());
  }
}
