/*
 * Query form that hands the given entity and model id to EOTQueryForm, keeps the model id as its
 * own id, and shows no section separators.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuBusiaccQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuBusiaccQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

		
	
	
	private Logger logger =  LoggerFactory.getLogger(SuBusiaccQueryForm.class);
}
