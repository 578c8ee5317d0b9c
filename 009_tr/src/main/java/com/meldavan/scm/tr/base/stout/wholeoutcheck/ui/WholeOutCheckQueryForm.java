/*
 * Query form that the view and the table form build over an IORecordDetailTmpQuery; it returns an
 * empty separator array, so it declares no sections.
 */
package com.meldavan.scm.tr.base.stout.wholeoutcheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WholeOutCheckQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public WholeOutCheckQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// The model id also serves as the component id.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(WholeOutCheckQueryForm.class);

}
