/*
 * Simple search form over a SuBackKeepRecord. The base constructor receives only the entity, the
 * model id is then applied as the form id, and no section separators are declared.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.subackkeeprecord.domain.SuBackKeepRecord;

/**
 * 简单查询表单类<br>
 */
public class SuBackKeepRecordSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	
	public SuBackKeepRecordSearchForm(SuBackKeepRecord suBackKeepRecord, String modelid) {
		super(suBackKeepRecord);
		setId(modelid);
	}
	
	/**
     * FormModel分隔
     */
	@Override
    public String[] getFormSeparators() {
        return new String[] { };
    }
	
}
