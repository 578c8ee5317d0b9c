/*
 * Query form for the given entity under the model id; returning an empty separator array gives it
 * no named sections.
 */
package com.meldavan.scm.sa.base.quality.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaQualityQueryForm extends EOTQueryForm {

  private static final long serialVersionUID = 1L;

  public SaQualityQueryForm(EOTEntity queryList, String modelid) {

    super(queryList, modelid);

    setId(modelid);

  }

  public String[] getFormSeparators() {
    return new String[0];
  }

}
