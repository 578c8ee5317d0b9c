/*
 * Query form over the given query entity that uses the form object name as its component id and
 * declares no separator sections, so its fields are not grouped.
 */
package com.meldavan.scm.pub.customercode.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CustomerCodeQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	
	public CustomerCodeQueryForm(EOTEntity queryList,String formObjectName) {
		super(queryList,formObjectName);
		setId(formObjectName);
	}
	
	public String[] getFormSeparators(){
		return new String[]{};
	}
}
