/*
 * Shows a SaQuality in the platform form under the given model id, split into two sections named
 * baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.base.quality.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.quality.domain.SaQuality;

public class SaQualityForm extends EOTForm {

  private static final long serialVersionUID = 1L;

  public SaQualityForm(SaQuality saQuality , String modelid) {
    super(saQuality, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] {"baseinfo", "otherinfo"};
  }

}
