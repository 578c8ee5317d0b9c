/*
 * Query form of the quality file view. It wraps any EOTEntity under the model id, which also
 * becomes the component id.
 */
package com.meldavan.scm.gsp.base.medicquafile.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicQuaFileQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public MedicQuaFileQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * No section separators are defined for this form.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	 private Logger logger = LoggerFactory.getLogger(MedicQuaFileQueryForm.class);
}
