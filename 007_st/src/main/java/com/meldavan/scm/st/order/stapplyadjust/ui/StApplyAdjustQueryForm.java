/*
 * Query form for the transfer application list that passes the query entity and model id to the
 * base form, reuses the model id as form id, and declares no separator sections.
 */
package com.meldavan.scm.st.order.stapplyadjust.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调拨申请单实体listtable查询form
 */
public class StApplyAdjustQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public StApplyAdjustQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(StApplyAdjustQueryForm.class);
}
