/*
 * Query form built over the given query entity, identified by the model id and laid out with no
 * section separators. ForMoneyView creates it on a fresh ForMoneyQuery.
 */
package com.meldavan.scm.pub.base.formoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForMoneyQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public ForMoneyQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(ForMoneyQueryForm.class);
}
