/*
 * Query form for the examine price type model, built on the supplied query entity and keyed by the
 * model id. It returns an empty separator array, so it declares no field sections.
 */
package com.meldavan.scm.price.base.examineprtype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExaminePrtypeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ExaminePrtypeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
    public String[] getFormSeparators() {
        return new String[] { };
    }
    
   private Logger logger =  LoggerFactory.getLogger(ExaminePrtypeQueryForm.class);

}
