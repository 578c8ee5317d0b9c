/*
 * Query form that edits a criteria entity such as SuinvoQueryQuery under the given model id, used
 * as its id, with no section separators.
 */
package com.meldavan.scm.pub.suinvoicequery.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuinvoQueryQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuinvoQueryQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
 
}
