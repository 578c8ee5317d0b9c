/*
 * Query form for banks, built on the entity it is given, with no separators and the model id as
 * its form id.
 */
package com.meldavan.scm.pub.base.bank.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**	           银行查询表单
	 * @param queryList
	 * @param modelid
	 */	
	
	public BankQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}	
	public String[] getFormSeparators() {
		// An empty array gives the form no separators.
		return new String[0];
	}
    
	private Logger logger = LoggerFactory.getLogger(BankQueryForm.class);

}
