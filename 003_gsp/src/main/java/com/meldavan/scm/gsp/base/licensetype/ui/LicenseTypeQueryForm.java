/*
 * Query form for license types built over whatever entity it is given. The model id serves both as
 * the base model id and as the form id, and the form declares no section separators.
 */
package com.meldavan.scm.gsp.base.licensetype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class LicenseTypeQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public LicenseTypeQueryForm(EOTEntity eotEntity, String modelid) {
		super(eotEntity, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return (new String[] {});
	}
	

 
	private Logger logger = LoggerFactory.getLogger(LicenseTypeQueryForm.class);

	
}
