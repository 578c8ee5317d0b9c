/*
 * Query form built over any EOTEntity holding criteria; it uses the given form id as its component
 * id and declares no section separators.
 */
package com.meldavan.scm.gsp.base.emhealthy.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EmHealthyQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public EmHealthyQueryForm(EOTEntity queryList,String formId){
		super(queryList,formId);
		setId(formId);
	}

	public String[] getFormSeparators(){
		return new String[] {};
	}
}
