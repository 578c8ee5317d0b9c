/*
 * Query form for header records with no separators; the constructor hands the entity and modelid
 * to the base class and uses modelid as the form id.
 */
package com.meldavan.scm.st.order.ststoreorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class StStoreOrderQueryForm extends EOTQueryForm {

  private static final long serialVersionUID = 1L;

  public StStoreOrderQueryForm(EOTEntity queryList, String modelid) {
    super(queryList, modelid);
    setId(modelid); 
  }

  public String[] getFormSeparators() {
    return new String[] {  };
  }
 
}
