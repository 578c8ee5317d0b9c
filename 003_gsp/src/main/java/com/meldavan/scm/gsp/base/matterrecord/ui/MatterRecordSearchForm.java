/*
 * Search form over a MatterRecord-shaped search entity, with its fields in one ungrouped block.
 */
package com.meldavan.scm.gsp.base.matterrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.matterrecord.domain.MatterRecord;

/**
 * 客户故障记录设置（公司级）检索类
 */
public class MatterRecordSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other forms, only the entity reaches the base class; the model id is used just as
	 * the component id.
	 */
	public MatterRecordSearchForm(MatterRecord matterRecord, String modelid){
		super(matterRecord);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = { };
		return separators;
	}

}
