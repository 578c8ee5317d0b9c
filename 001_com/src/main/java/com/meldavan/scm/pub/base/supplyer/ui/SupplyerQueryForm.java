/*
 * Query form for suppliers. It passes the entity and model ID to EOTQueryForm, uses the model ID
 * as the form ID, and returns an empty list of tab separators.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 供应商查询表单
 */
public class SupplyerQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	public SupplyerQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String tabs[]={};
		return tabs;
	}
	
	
	
	private Logger logger = LoggerFactory.getLogger(SupplyerQueryForm.class);
}
