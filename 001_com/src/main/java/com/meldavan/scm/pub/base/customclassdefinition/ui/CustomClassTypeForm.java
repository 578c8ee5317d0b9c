/*
 * Property form that edits a CustomClassType; the model id given to the constructor is used both
 * for the form model and as the form's id.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomClassTypeForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public CustomClassTypeForm(CustomClassType customClassType, String modelid) {
		super(customClassType, modelid);
		setId(modelid);

	}	
	

	private Logger logger = LoggerFactory.getLogger(CustomClassTypeForm.class);

}
