/*
 * Search form for the setpayrelation model. SetPayRelationView passes a SetPayRelationSearch here,
 * so that type must be assignable to SetPayRelation. The model id goes only to setId, not to the
 * EOTSearchForm base.
 */
package com.meldavan.scm.su.order.setpayrelation.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetPayRelationSearchForm extends EOTSearchForm {

  private static final long serialVersionUID = 1L;

  public SetPayRelationSearchForm(SetPayRelation setPayRelation, String modelid) {
    super(setPayRelation);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] {  };
  }

  @SuppressWarnings("unused")
  private Logger logger = LoggerFactory.getLogger(SetPayRelationSearchForm.class);
}
