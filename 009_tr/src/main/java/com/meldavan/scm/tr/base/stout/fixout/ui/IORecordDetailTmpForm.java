/*
 * Editing form for one IORecordDetailTmp, bound under the given model id, which is also set as the
 * form's id; its fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordDetailTmpForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public IORecordDetailTmpForm(IORecordDetailTmp iORecordDetailTmp, String modelid) {
		super(iORecordDetailTmp, modelid);
		setId(modelid);
	}

	private Logger logger = LoggerFactory
			.getLogger(IORecordDetailTmpForm.class);

}
