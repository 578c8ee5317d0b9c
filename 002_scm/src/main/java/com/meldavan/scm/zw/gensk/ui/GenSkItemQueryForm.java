/*
 * Query form for GenSkItem records, built over the given query entity and model id, with the init
 * flag off.
 */
package com.meldavan.scm.zw.gensk.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenSkItemQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L; 

	public GenSkItemQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		// Returns an empty array, so this form declares no separator sections.
		return new String[] { };
 	} 
 	public boolean getInitFlag(){
 		return false;
 	} 
	private Logger logger = LoggerFactory.getLogger(GenSkItemQueryForm.class);
}
