/*
 * Edit form for one message-setting record, bound to the given entity under the model id, which it
 * also uses as its own id, with fields split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.message.autosendset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.message.autosendset.domain.AutoSendset;

public class AutoSendsetForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AutoSendsetForm(AutoSendset autoSendset, String modelid) {
		super(autoSendset, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
