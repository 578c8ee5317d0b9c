/*
 * Property form that edits a single SuSetDtlTmp, with its fields grouped under two separators.
 */
package com.meldavan.scm.su.order.susetdtltmp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetDtlTmpForm extends EOTForm{
    private static final long serialVersionUID = 1L;

  public SuSetDtlTmpForm(SuSetDtlTmp suSetDtlTmp, String modelid) {
        super(suSetDtlTmp, modelid);
        // The model id also becomes the form's id.
        this.setId(modelid);
  }

  /**
   * The separator keys come in display order: "baseinfo" first, then "otherinfo".
   */
  public String[] getFormSeparators() {
    return new String[] {"baseinfo",
        "otherinfo"};
  }

  private Logger logger = LoggerFactory.getLogger(SuSetDtlTmpForm.class);

}
