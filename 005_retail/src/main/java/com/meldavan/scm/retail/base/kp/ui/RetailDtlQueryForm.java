/*
 * Query form for retail detail lines that sets its id to modelid and shows no separator groups.
 */
package com.meldavan.scm.retail.base.kp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RetailDtlQueryForm extends EOTQueryForm {
  private static final long serialVersionUID = 1L;

  public RetailDtlQueryForm(EOTEntity queryList, String modelid) {
    super(queryList, modelid);
    this.setId(modelid);
  }

  @Override
  public String[] getFormSeparators() {
    return new String[0];
  } 

}
