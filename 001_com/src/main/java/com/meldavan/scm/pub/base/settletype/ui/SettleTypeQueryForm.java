/*
 * Query form for settlement types. It accepts any EOTEntity as its backing object, uses the model
 * id as its id and declares no field sections.
 */
package com.meldavan.scm.pub.base.settletype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleTypeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造
	 * @param queryList
	 * @param modelid
	 */
	public SettleTypeQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		// The model id is passed both to the parent constructor and to setId.
		setId(modelid);
	}

	
	/**
	 * 设置要显示的字段集合，主要分块显示
	 */
	public String[] getFormSeparators() {
		// This empty array means no separators are declared, unlike the edit form's two sections.
		return new String []{};
	}
	
	@Override
	public boolean getInitFlag() {
		return false;
	}


	private Logger logger = LoggerFactory.getLogger(SettleTypeQueryForm.class);
}
