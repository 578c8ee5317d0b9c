/*
 * Query form for the setpayrelation model over any EOTEntity. The model id is given both to the
 * EOTQueryForm base and to setId. The empty separator array means no named sections are declared.
 */
package com.meldavan.scm.su.order.setpayrelation.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetPayRelationQueryForm extends EOTQueryForm {

  private static final long serialVersionUID = 1L;

  public SetPayRelationQueryForm(EOTEntity queryList, String modelid) {
    super(queryList, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] {};
  }

  @SuppressWarnings("unused")
  private Logger logger = LoggerFactory.getLogger(SetPayRelationQueryForm.class);
}
