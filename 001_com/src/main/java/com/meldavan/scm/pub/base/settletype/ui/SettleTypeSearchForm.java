/*
 * Search form for settlement types. Unlike the other forms, its parent constructor gets only the
 * bound object, so the model id reaches it only through setId.
 */
package com.meldavan.scm.pub.base.settletype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleTypeSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	/**
	 * 构造
	 * @param formObject
	 * @param modelid
	 */
	public SettleTypeSearchForm(SettleType formObject, String modelid){
		super(formObject);
		setId(modelid);
	}
	
	/**
	 * 设置要显示的字段集合，主要分块显示
	 */
	public String[] getFormSeparators() {
		// The empty section list means no field grouping is declared for the search panel.
		String [] fieldArray = new String []{};
		return fieldArray;
	}


	private Logger logger = LoggerFactory.getLogger(SettleTypeSearchForm.class);
}
