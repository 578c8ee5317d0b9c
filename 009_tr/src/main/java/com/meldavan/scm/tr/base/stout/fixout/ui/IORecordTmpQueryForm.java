/*
 * Query form over an EOTEntity criteria object, registered under the given model id, which is also
 * set as the form's id, with no field separators declared.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordTmpQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public IORecordTmpQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(IORecordTmpQueryForm.class);

}
