/*
 * Query form for expense claims, bound to the given query entity, using the model id as its id,
 * with no separator sections.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaExpenseQueryForm extends EOTQueryForm {
 private static final long serialVersionUID = 1L;
 
 public OaExpenseQueryForm(EOTEntity queryList, String modelid) {
 	super(queryList, modelid);
 	setId(modelid);
 }

 public String[] getFormSeparators() {
 	return new String[] {};
 }
}
