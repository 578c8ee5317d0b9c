/*
 * Property form for a single Oadepopin row. It uses the model id as its component id and has two
 * sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.oa.resign.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.resign.domain.Oadepopin;

public class OadepopinForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OadepopinForm(Oadepopin oadepopin, String modelid){
		super(oadepopin, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}
