/*
 * Editing form for one IORecordTmp, bound under the given model id, which also becomes the form's
 * id; FixoutTableForm uses it as the property form of its child table.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordTmpForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public IORecordTmpForm(IORecordTmp iORecordTmp, String modelid) {
		super(iORecordTmp, modelid);
		setId(modelid);
	}

	private Logger logger = LoggerFactory.getLogger(IORecordTmpForm.class);

}
