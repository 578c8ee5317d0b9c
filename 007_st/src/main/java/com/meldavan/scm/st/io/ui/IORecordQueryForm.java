/*
 * Query form for record searches, built on the given query entity, with the model id reused as its
 * component id.
 */
package com.meldavan.scm.st.io.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	public IORecordQueryForm(EOTEntity queryList ,String modelid){
		super(queryList, modelid);
		this.setId(modelid);
	}
	/**
	 * Declares no section separators, so this query form shows no grouped sections.
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger = LoggerFactory.getLogger(IORecordQueryForm.class);
}
