/*
 * Property form that edits one MatterRecord, using the model id both for its field setup and as
 * its component id.
 */
package com.meldavan.scm.gsp.base.matterrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.matterrecord.domain.MatterRecord;

/**
 * 客户故障记录设置（公司级）表单类
 */
public class MatterRecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public MatterRecordForm(MatterRecord matterRecord, String modelid){
		super(matterRecord, modelid);
		setId(modelid);
	}

	/**
	 * Keys of the two sections the form's fields are grouped under.
	 */
	public String[] getFormSeparators() {
		String[] separators = { "baseinfo", "otherinfo"};
		return separators;
	}
		
}
