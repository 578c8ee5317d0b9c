/*
 * Property form for editing a single GoodsStatus. The model id is passed to the parent and also
 * becomes the form id, and the form is divided by two separators, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.base.goodsstatus.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsStatusForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GoodsStatusForm(GoodsStatus goodsStatus, String modelid) {
		super(goodsStatus, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = { "baseinfo", "otherinfo"};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsStatusForm.class);
}
