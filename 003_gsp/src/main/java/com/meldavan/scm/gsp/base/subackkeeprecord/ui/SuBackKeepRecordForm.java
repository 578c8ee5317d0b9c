/*
 * Edit form bound to a SuBackKeepRecord. The model id also serves as the form id, and the form
 * model is split into two sections keyed baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.subackkeeprecord.domain.SuBackKeepRecord;

public class SuBackKeepRecordForm extends EOTForm {
	 
	private static final long serialVersionUID = 1L;

	public SuBackKeepRecordForm(SuBackKeepRecord suBackKeepRecord, String modelid) {
		super(suBackKeepRecord, modelid);
		setId(modelid);
	}
	
	/**
     * FormModel分隔
     */
	@Override
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
