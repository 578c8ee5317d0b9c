/*
 * Property editing form for one EmHealthy bean, split into two sections named baseinfo and
 * otherinfo; the form id is also set as the component id.
 */
package com.meldavan.scm.gsp.base.emhealthy.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.emhealthy.domain.EmHealthy;

public class EmHealthyForm extends EOTForm{
	private static final long serialVersionUID = 1L;
    @SuppressWarnings("unchecked")
	public EmHealthyForm(EmHealthy bean,String formId){
		super(bean,formId);
		setId(formId);
	}

	public String[] getFormSeparators(){
		return new String[] {"baseinfo","otherinfo"};
	}
	


}
