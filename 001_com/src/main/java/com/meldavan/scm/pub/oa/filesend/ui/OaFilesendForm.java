/*
 * Property form for a single file-send record, laid out in two sections, baseinfo and otherinfo,
 * and registered under the model id it is given.
 */
package com.meldavan.scm.pub.oa.filesend.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.filesend.domain.OaFilesend;

public class OaFilesendForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaFilesendForm(OaFilesend oaFilesend, String modelid) {
		super(oaFilesend, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
