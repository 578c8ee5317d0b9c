/*
 * Edit form for one SettleType record. It is bound to the object and model id given at
 * construction, and its fields are laid out in two sections.
 */
package com.meldavan.scm.pub.base.settletype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleTypeForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造
	 * @param formObject
	 * @param modelid
	 */
	public SettleTypeForm(SettleType formObject, String modelid){
		super(formObject, modelid);
		// The model id also becomes the form's id, so one string names both the model and the
		// component.
		setId(modelid);
	}
	
	/**
	 * 设置要显示的字段集合，主要分块显示
	 */
	public String[] getFormSeparators() {
		// Section keys in display order: base info first, then other info.
		String [] fieldArray=new String []{"baseinfo","otherinfo"};
		return fieldArray;
	}
	
	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SettleTypeForm.class);
}
