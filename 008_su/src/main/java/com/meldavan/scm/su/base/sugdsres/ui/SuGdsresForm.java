/*
 * Property form that edits one SuGdsres entity under a model id. It lays its fields out in a
 * "baseinfo" section and an "otherinfo" section, and it reports a fixed false init flag.
 */
package com.meldavan.scm.su.base.sugdsres.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsres;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * auto generate form
 */
public class SuGdsresForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuGdsresForm(SuGdsres suGdsres, String modelid) {
		super(suGdsres, modelid);
		// The form id is set to the model id right after the base constructor receives both.
		this.setId(modelid);
	}

	/**
	 * @return the formSeparators
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	/**
	 * Always false, whatever the entity or model id.
	 */
	public boolean getInitFlag(){
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SuGdsresForm.class);

}
