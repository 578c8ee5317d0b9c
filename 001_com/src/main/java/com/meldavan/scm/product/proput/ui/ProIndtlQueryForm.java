/*
 * Query form for production-inbound detail lines. It passes the query entity and model id to
 * EOTQueryForm, uses the model id as form id, and has no separators.
 */
package com.meldavan.scm.product.proput.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProIndtlQueryForm extends EOTQueryForm {

     private static final long serialVersionUID = 1L;

     public ProIndtlQueryForm(EOTEntity queryList, String modelid) {
               super(queryList, modelid);
               setId(modelid);
          }

     public String[] getFormSeparators() {
               String[] saparators = new String[] {  };
               return saparators;
          }
     
     

}
