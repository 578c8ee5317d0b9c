/*
 * Detail form for a single IORecordDetailTmp row, built by the view and the table form with model
 * id wholeOutCheck.
 */
package com.meldavan.scm.tr.base.stout.wholeoutcheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WholeOutCheckForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public WholeOutCheckForm(IORecordDetailTmp wholeOutCheck, String modelid) {
		super(wholeOutCheck, modelid);
		// The model id also serves as the form's component id.
		setId(modelid);
	}

	/**
	 * Splits the form into two sections, baseinfo then otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(WholeOutCheckForm.class);

}
