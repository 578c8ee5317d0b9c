/*
 * Property form for a single SuInvInfo, registered under the given model id and split into
 * "baseinfo" and "otherinfo" sections; it reports false from getInitFlag to the EOTForm base.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.supplyer.domain.SuInvInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuInvInfoForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuInvInfoForm(SuInvInfo suInvInfo, final String modelid) {
		super(suInvInfo, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SuInvInfoForm.class);

}
