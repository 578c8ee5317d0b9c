/*
 * Query form for the satosu model over any EOTEntity. The model id goes both to the EOTQueryForm
 * base and to setId. The empty separator array declares no named sections.
 */
package com.meldavan.scm.su.order.satosu.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaToSuQueryForm extends EOTQueryForm {

  private static final long serialVersionUID = 1L;

  public SaToSuQueryForm(EOTEntity queryList, String modelid) {
    super(queryList, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] {};
  }

  @SuppressWarnings("unused")
  private Logger logger = LoggerFactory.getLogger(SaToSuQueryForm.class);
}
