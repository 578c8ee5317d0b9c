/*
 * Query form built on a query entity for detail records, using the model id both for binding and
 * as its component id.
 */
package com.meldavan.scm.st.io.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordDetailQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	public IORecordDetailQueryForm(EOTEntity queryList ,String modelid){
		super(queryList, modelid);
		this.setId(modelid);
	}
	/**
	 * The empty array declares no section separators, so the query form has no grouped sections.
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger = LoggerFactory.getLogger(IORecordDetailQueryForm.class);
}
