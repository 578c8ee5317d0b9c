/*
 * Query form over the given entity that uses the model id as its form id and declares an empty
 * list of section separators.
 */
package com.meldavan.scm.su.order.suprotocal.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProtocalQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuProtocalQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}


	public String[] getFormSeparators() {
		return new String[] {  };
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProtocalQueryForm.class);

}
