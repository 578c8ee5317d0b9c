/*
 * Query form for promotion records built on the base query form; the model id also becomes its
 * form id, and no field separators are defined.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PromsalesQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PromsalesQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	
}
