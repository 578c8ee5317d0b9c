/*
 * Query form over a criteria entity; it uses the model id as its form id and declares no
 * separators.
 */
package com.meldavan.scm.pub.oa.purchase.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
*自定义查询form
*/
public class PurchaseQueryForm extends EOTQueryForm {
private static final long serialVersionUID = 1L;
public PurchaseQueryForm(EOTEntity queryList,String modelid) {
  	super(queryList,modelid);
  	this.setId(modelid);
  }
public String[] getFormSeparators() {
   return new String[] { };
}
}
