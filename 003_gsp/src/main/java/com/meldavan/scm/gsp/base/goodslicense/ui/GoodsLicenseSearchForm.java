/*
 * Search form for goods licenses that passes only the entity to the parent constructor, sets the
 * model id separately as the form id, and returns an empty separator list.
 */
package com.meldavan.scm.gsp.base.goodslicense.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseSearchForm extends EOTSearchForm {
  private static final long serialVersionUID = 1L;

  public GoodsLicenseSearchForm(GoodsLicense goodsLicense, String modelid) {
    super(goodsLicense);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[]{};
  }

  private Logger logger = LoggerFactory.getLogger(GoodsLicenseSearchForm.class);
}
