/*
 * Query form for goods licenses that takes its query entity and model id, uses the model id as its
 * form id, and declares no separators between field groups.
 */
package com.meldavan.scm.gsp.base.goodslicense.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseQueryForm extends EOTQueryForm {
  private static final long serialVersionUID = 1L;

  public GoodsLicenseQueryForm(EOTEntity queryList, String modelid) {
    super(queryList, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[]{};
  }

  private Logger logger = LoggerFactory.getLogger(GoodsLicenseQueryForm.class);
}
