/*
 * Editing form for one license control header, laid out in baseinfo and otherinfo sections. The
 * model id is used both by the base form and as the form id.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseControlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GoodsLicenseControlForm(GoodsLicenseControl goodsLicenseControl, String modelid) {
		super(goodsLicenseControl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseControlForm.class);

}
