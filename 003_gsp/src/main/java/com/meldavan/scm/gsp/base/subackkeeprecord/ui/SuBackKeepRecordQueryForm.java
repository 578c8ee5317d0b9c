/*
 * Advanced query form over any query entity passed in. It applies the model id afterwards as the
 * form id and declares no section separators.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 高级查询表单类<br>
 */
public class SuBackKeepRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuBackKeepRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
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
