/*
 * Property form that edits one SaToSu. The constructor binds the entity under the model id and
 * also uses that id as the component id. getFormSeparators declares two section keys, baseinfo and
 * otherinfo.
 */
package com.meldavan.scm.su.order.satosu.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.satosu.domain.SaToSu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaToSuForm extends EOTForm {

  private static final long serialVersionUID = 1L;

  public SaToSuForm(SaToSu saToSu, String modelid) {
    super(saToSu, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] { "baseinfo", "otherinfo" };
  }

  @SuppressWarnings("unused")
  private Logger logger = LoggerFactory.getLogger(SaToSuForm.class);
}
