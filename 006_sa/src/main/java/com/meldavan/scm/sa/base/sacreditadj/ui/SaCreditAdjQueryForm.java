/*
 * Query form for credit adjustments, built on the given query entity with the model id as both
 * model and component id, and laid out with no section separators.
 */
package com.meldavan.scm.sa.base.sacreditadj.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditAdjQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public SaCreditAdjQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger=LoggerFactory.getLogger(SaCreditAdjQueryForm.class);
}
