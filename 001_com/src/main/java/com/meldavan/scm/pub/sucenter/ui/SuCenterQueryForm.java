/*
 * A query form for the purchase order center, built on EOTQueryForm and using the model id as its
 * component id.
 */
package com.meldavan.scm.pub.sucenter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采购单中心-查询
 */
public class SuCenterQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuCenterQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array, so this form defines no separators.
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(SuCenterQueryForm.class);

}
