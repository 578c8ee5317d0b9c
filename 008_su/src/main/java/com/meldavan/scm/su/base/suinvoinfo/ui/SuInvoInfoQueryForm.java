/*
 * Query form for invoice rows. It is bound to the given query entity, uses the model id as its
 * form id, and declares no form sections.
 */
package com.meldavan.scm.su.base.suinvoinfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuInvoInfoQueryForm  extends EOTQueryForm{

	
	private static final long serialVersionUID = 1L;

	public SuInvoInfoQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}


	public String[] getFormSeparators(){
		return new String[]{};
	}
}
