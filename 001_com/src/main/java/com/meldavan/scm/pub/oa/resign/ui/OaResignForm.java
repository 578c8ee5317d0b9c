/*
 * Property form for a single OaResign record. It uses the model id as its component id and splits
 * its fields into two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.oa.resign.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.resign.domain.OaResign;

public class OaResignForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaResignForm(OaResign oaResign, String modelid) {
		super(oaResign, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
