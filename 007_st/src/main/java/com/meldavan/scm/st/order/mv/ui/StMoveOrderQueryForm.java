/*
 * Query-condition form for move orders, built over the supplied query entity, with the model id
 * also used as form id. Unlike the order entry form, it declares no separators.
 */
package com.meldavan.scm.st.order.mv.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMoveOrderQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public StMoveOrderQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * 定义表单分隔符
	 */
	public String[] getFormSeparators() {
		return new String[0];
	}
	
	private Logger logger = LoggerFactory.getLogger(StMoveOrderQueryForm.class);

}
