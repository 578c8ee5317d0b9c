/*
 * Search form over a SuSetDtlTmp search entity, with no separators.
 */
package com.meldavan.scm.su.order.susetdtltmp.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetDtlTmpSearchForm extends EOTSearchForm{
  private static final long serialVersionUID = 1L;

  public SuSetDtlTmpSearchForm(SuSetDtlTmp suSetDtlTmp, String modelid) {
    // Unlike the property and query forms, only the entity goes to the base constructor; the model
    // id is applied only through setId.
    super(suSetDtlTmp);
    this.setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] {};
  }

  private Logger logger = LoggerFactory.getLogger(SuSetDtlTmpSearchForm.class);

}
