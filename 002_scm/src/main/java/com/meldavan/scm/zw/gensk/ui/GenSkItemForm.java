/*
 * Read-only property form for one GenSkItem, registered under the given model id and laid out in
 * two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.zw.gensk.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.gensk.domain.GenSkItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenSkItemForm extends EOTForm {

	public GenSkItemForm(GenSkItem genSkItem, String modelid) {
		super(genSkItem, modelid);
		this.setId(modelid);
	}

	private static final long serialVersionUID = 1L; 
	public String[] getFormSeparators(){
		return new String[] { "baseinfo", "otherinfo" };
	}
 	public boolean getInitFlag(){
 		return false;
 	} 
	private Logger logger = LoggerFactory.getLogger(GenSkItemForm.class);

	/**
	 * Always returns true, so every instance of this form is marked read-only.
	 */
	public boolean isReadOnlyFlag() {
		return true;
	}
}
