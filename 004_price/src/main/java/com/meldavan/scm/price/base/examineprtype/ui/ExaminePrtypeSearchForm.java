/*
 * Search form for the examine price type model. Unlike the other forms it passes only the entity
 * to its superclass and applies the model id afterwards through setId, and it declares no section
 * separators.
 */
package com.meldavan.scm.price.base.examineprtype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.examineprtype.domain.ExaminePrtype;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExaminePrtypeSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ExaminePrtypeSearchForm(ExaminePrtype examinePrtype, String modelid) {
		super(examinePrtype);
		setId(modelid);
	}
	
    public String[] getFormSeparators() {
        return new String[] { };
    }
    
   private Logger logger =  LoggerFactory.getLogger(ExaminePrtypeSearchForm.class);

}
