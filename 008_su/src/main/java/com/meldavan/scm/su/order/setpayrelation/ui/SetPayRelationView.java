/*
 * Master view that builds every form of the setpayrelation model. getModelId returns
 * "setPayRelation", and each factory method passes that id to the form it creates. The property
 * form edits a SetPayRelation, the table form uses a new EOTDataStore, the search form uses a
 * SetPayRelationSearch, and the query form uses a SetPayRelationQuery. Every call returns new
 * instances, so no form or entity is shared between calls.
 */
package com.meldavan.scm.su.order.setpayrelation.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelation;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelationQuery;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelationSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetPayRelationView extends AbstractMasterView {

  public String getModelId() {
    return "setPayRelation";
  }

  public EOTForm getPropertyForm() {
    return new SetPayRelationForm(new SetPayRelation(), getModelId());
  }

  @Override
  public EOTTableForm getTableForm() {
    // 构造数据体
    final EOTDataStore dataStore = new EOTDataStore();
    // A new data store on each call means every table form owns its store instead of sharing one.
    return new SetPayRelationTableForm(dataStore, getModelId());
  }

  protected void clearSearch() {

  }

  public EOTSearchForm createSearchForm() {
    return new SetPayRelationSearchForm(new SetPayRelationSearch(), getModelId());
  }

  public EOTEntity getEOTEntity() {
    // Returns a new SetPayRelation on each call, so callers never share one entity instance.
    return new SetPayRelation();
  }

  public EOTForm createQueryForm() {
    return new SetPayRelationQueryForm(new SetPayRelationQuery(), getModelId());
  }

  private Logger logger = LoggerFactory.getLogger(SetPayRelationView.class);
}
