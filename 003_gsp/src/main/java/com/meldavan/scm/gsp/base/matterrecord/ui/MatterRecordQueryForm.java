/*
 * Query form built on a query entity, with its fields shown in one ungrouped block.
 */
package com.meldavan.scm.gsp.base.matterrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 客户故障记录设置（公司级）查询类
 */
public class MatterRecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public MatterRecordQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * An empty array gives no section separators.
	 */
	public String[] getFormSeparators() {
		String[] separators = { };
		return separators;
	}
	
}
