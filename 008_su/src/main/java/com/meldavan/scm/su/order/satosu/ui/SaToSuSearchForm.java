/*
 * Search form for the satosu model. SaToSuView passes a SaToSuSearch here, so that type must be
 * assignable to SaToSu. The model id is not given to the EOTSearchForm base; it is only applied
 * through setId.
 */
package com.meldavan.scm.su.order.satosu.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.satosu.domain.SaToSu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaToSuSearchForm extends EOTSearchForm {

  private static final long serialVersionUID = 1L;

  public SaToSuSearchForm(SaToSu saToSu, String modelid) {
    super(saToSu);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] {  };
  }

  @SuppressWarnings("unused")
  private Logger logger = LoggerFactory.getLogger(SaToSuSearchForm.class);
}
