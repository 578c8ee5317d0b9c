/*
 * Property form for a single AutoSendrecord, bound to the given model id, which also becomes the
 * form's own id; its fields are grouped under two sections.
 */
package com.meldavan.scm.pub.message.autosendrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord;

public class AutoSendrecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	

	public AutoSendrecordForm(AutoSendrecord autoSendrecord, String modelid) {
		super(autoSendrecord, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {
			"baseinfo",	"otherinfo"
		};
	}
}
