/*
 * Search form over a ForMoney entity with no section separators. Unlike the other forms, the model
 * id only sets the form's id and is not passed to the parent constructor.
 */
package com.meldavan.scm.pub.base.formoney.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForMoneySearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public ForMoneySearchForm(ForMoney forMoney,String modelid){
		super(forMoney);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(ForMoneySearchForm.class);
}
