/*
 * Search form over a SuProPay search entity; unlike the query form, only the entity goes to the
 * base constructor, the model id is set afterwards as the component id, and no separators are
 * returned.
 */
package com.meldavan.scm.pub.init.prePayInit.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrePayInitSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public PrePayInitSearchForm(SuProPay suProPay, String modelid) {
		super(suProPay);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		//定义元素
		String[] separators = new String[] {};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(PrePayInitSearchForm.class);

}
