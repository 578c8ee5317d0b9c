/*
 * Binds a single GoodsLicense to the property form under the given model id, which also becomes
 * the form's id, and reports false from getInitFlag.
 */
package com.meldavan.scm.gsp.base.goodslicense.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseForm extends EOTForm {
  private static final long serialVersionUID = 1L;

  public GoodsLicenseForm(GoodsLicense goodsLicense, String modelid) {
    super(goodsLicense, modelid);
    setId(modelid);
  }

  public boolean getInitFlag() {
    return false;
  }

  private Logger logger = LoggerFactory.getLogger(GoodsLicenseForm.class);
}
