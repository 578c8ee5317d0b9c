/*
 * Assembles the goods license master view for the model id goodsLicense. It provides a table form
 * backed by a fresh data store, plus property, search and query forms, each built on a new empty
 * domain object. All of these forms share the model id returned by getModelId, and the table
 * form's child detail table supplies the license documents.
 */
package com.meldavan.scm.gsp.base.goodslicense.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseQuery;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseView extends AbstractMasterView {
  public GoodsLicenseView() {
    super();
  }


  public String getModelId() {
    return "goodsLicense";
  }

  public EOTForm getPropertyForm() {
    return new GoodsLicenseForm(new GoodsLicense(), getModelId());
  }

  public EOTTableForm getTableForm() {
    EOTDataStore dataStore = new EOTDataStore();
    return new GoodsLicenseTableForm(dataStore, getModelId());
  }

  protected void clearSearch() {

  }

  /**
   * The search form is built on a GoodsLicenseSearch object, while the query form uses
   * GoodsLicenseQuery, and both take the view's model id.
   */
  public EOTSearchForm createSearchForm() {
    GoodsLicenseSearchForm form = new GoodsLicenseSearchForm(new GoodsLicenseSearch(), getModelId());

    return form;
  }

  public EOTEntity getEOTEntity() {
    return new GoodsLicense();
  }

  public EOTForm createQueryForm() {
    EOTForm form = new GoodsLicenseQueryForm(new GoodsLicenseQuery(), getModelId());
    return form;
  }


  private Logger logger = LoggerFactory.getLogger(GoodsLicenseView.class);
}
