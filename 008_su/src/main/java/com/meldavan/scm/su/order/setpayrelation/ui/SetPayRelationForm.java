/*
 * Property form that edits one SetPayRelation. The constructor binds the entity under the model id
 * and also sets that id as the component id. getFormSeparators declares two section keys, baseinfo
 * and otherinfo.
 */
package com.meldavan.scm.su.order.setpayrelation.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetPayRelationForm extends EOTForm {

  private static final long serialVersionUID = 1L;

  public SetPayRelationForm(SetPayRelation setPayRelation, String modelid) {
    super(setPayRelation, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] { "baseinfo", "otherinfo" };
  }

  @SuppressWarnings("unused")
  private Logger logger = LoggerFactory.getLogger(SetPayRelationForm.class);
}
