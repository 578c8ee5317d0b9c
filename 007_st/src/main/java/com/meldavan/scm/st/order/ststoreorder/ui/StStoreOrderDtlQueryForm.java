/*
 * Query form for detail records with no field separators; the constructor passes the entity and
 * modelid to the base class and reuses modelid as the form id.
 */
package com.meldavan.scm.st.order.ststoreorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class StStoreOrderDtlQueryForm extends EOTQueryForm {

  private static final long serialVersionUID = 1L;

  public StStoreOrderDtlQueryForm(EOTEntity queryList, String modelid) {
    super(queryList, modelid);
    setId(modelid); 
  }

  public String[] getFormSeparators() {
    return new String[] {  };
  }
 
}
