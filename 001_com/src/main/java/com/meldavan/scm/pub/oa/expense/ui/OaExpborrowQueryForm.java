/*
 * Query form for repayment records, bound to the given query entity, using the model id as its id,
 * with no separator sections.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaExpborrowQueryForm extends EOTQueryForm {
 private static final long serialVersionUID = 1L;
 
 public OaExpborrowQueryForm(EOTEntity queryList, String modelid) {
 	super(queryList, modelid);
 	setId(modelid);
 }

 public String[] getFormSeparators() {
 	return new String[] {};
 }
}
