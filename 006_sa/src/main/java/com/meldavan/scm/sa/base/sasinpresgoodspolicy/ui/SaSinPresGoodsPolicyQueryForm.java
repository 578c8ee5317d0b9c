/*
 * Query form bound to the entity passed in, registered under the model id both in the superclass
 * and as its form id.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaSinPresGoodsPolicyQueryForm extends EOTQueryForm {

	public SaSinPresGoodsPolicyQueryForm(EOTEntity queryList,
			String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	private static final long serialVersionUID = 1L;
	
	public String[] getFormSeparators() {	
        // Returns no separator names, unlike the property form's two sections.
        return new String[] {};
    }

	private Logger logger = LoggerFactory.getLogger(SaSinPresGoodsPolicyQueryForm.class);
}
