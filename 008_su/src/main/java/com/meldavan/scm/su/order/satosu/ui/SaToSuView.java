/*
 * Master view that builds every form of the satosu model. getModelId returns "saToSu", and each
 * factory method passes that id to the form it creates. The property form edits a SaToSu, the
 * table form uses a new EOTDataStore, the search form uses a SaToSuSearch, and the query form uses
 * a SaToSuQuery. Each call returns new form and entity instances, so separate calls never share
 * one.
 */
package com.meldavan.scm.su.order.satosu.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.satosu.domain.SaToSu;
import com.meldavan.scm.su.order.satosu.domain.SaToSuQuery;
import com.meldavan.scm.su.order.satosu.domain.SaToSuSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaToSuView extends AbstractMasterView {

  public String getModelId() {
    return "saToSu";
  }

  public EOTForm getPropertyForm() {
    return new SaToSuForm(new SaToSu(), getModelId());
  }

  @Override
  public EOTTableForm getTableForm() {
    // 构造数据体
    final EOTDataStore dataStore = new EOTDataStore();
    // A new data store on every call means each table form owns its store rather than sharing one.
    return new SaToSuTableForm(dataStore, getModelId());
  }

  protected void clearSearch() {

  }

  public EOTSearchForm createSearchForm() {
    return new SaToSuSearchForm(new SaToSuSearch(), getModelId());
  }

  public EOTEntity getEOTEntity() {
    // Returns a new SaToSu on each call, so callers never share one entity instance.
    return new SaToSu();
  }

  public EOTForm createQueryForm() {
    return new SaToSuQueryForm(new SaToSuQuery(), getModelId());
  }

  private Logger logger = LoggerFactory.getLogger(SaToSuView.class);
}
