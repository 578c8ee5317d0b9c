/*
 * Query form for file-send records, built on the query entity and model id passed in, with no
 * section separators.
 */
package com.meldavan.scm.pub.oa.filesend.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaFilesendQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public OaFilesendQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);		
	}

	public String[] getFormSeparators() {
    	return new String[] {};
    }
}
