/*
 * Query form for salesperson criteria. It binds the given entity under the model id, also set as
 * the component id, and declares no field sections.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CustomSalerQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

	public CustomSalerQueryForm(EOTEntity entity, String formModelId) {
		super(entity,formModelId);
		this.setId(formModelId);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
