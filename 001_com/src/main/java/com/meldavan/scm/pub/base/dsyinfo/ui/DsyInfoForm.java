/*
 * Property form for one DsyInfo that uses the model id as its own id and splits its fields under
 * the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.base.dsyinfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo;

public class DsyInfoForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public DsyInfoForm(DsyInfo dsyInfo,String modelid) {
		super(dsyInfo, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
