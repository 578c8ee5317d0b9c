/*
 * Query form for customer-info documents that adopts the model id as its own id and declares no
 * form sections.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaCustomerinfodocQueryForm extends EOTQueryForm {
private static final long serialVersionUID = 1L;
	public SaCustomerinfodocQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		this.setId(modelid);		
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
