/*
 * Search form for the sysCue model that wraps a query entity, uses the model id as its form id and
 * shows no section separators.
 */
package com.meldavan.scm.pub.base.syscue.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SysCueQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SysCueQueryForm(EOTEntity queryList, String modelid) {
       super(queryList, modelid);
	   this.setId(modelid);
	}
	 
    public String[] getFormSeparators() {
          return new String[] {};
    }
}
