/*
 * Query form for the SuOosrec list, built from the given query entity, using modelid as both model
 * and component id, with no section separators.
 */
package com.meldavan.scm.su.base.suoosrec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuOosrecQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public  SuOosrecQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
private Logger logger=LoggerFactory.getLogger(SuOosrecQueryForm.class);
}
