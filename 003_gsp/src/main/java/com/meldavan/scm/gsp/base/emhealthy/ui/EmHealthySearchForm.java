/*
 * Search form over an EmHealthy example bean; the parent constructor takes only the bean, so the
 * form id is applied afterwards through setId.
 */
package com.meldavan.scm.gsp.base.emhealthy.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.emhealthy.domain.EmHealthy;

public class EmHealthySearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	public EmHealthySearchForm(EmHealthy currentPojo,String formId){
		super(currentPojo);
		setId(formId);
	}

	public String[] getFormSeparators(){
		return new String[] {};
	}
	
}
