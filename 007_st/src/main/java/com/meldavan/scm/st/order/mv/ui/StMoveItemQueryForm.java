/*
 * Query-condition form for move lines, built over the supplied query entity, with the model id
 * also used as form id. Unlike the entry form, it declares no separators.
 */
package com.meldavan.scm.st.order.mv.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMoveItemQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public StMoveItemQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * 定义表单分隔符
	 */
	public String[] getFormSeparators() {
		return new String[0];
	}
	
	private Logger logger = LoggerFactory.getLogger(StMoveItemQueryForm.class);

}
