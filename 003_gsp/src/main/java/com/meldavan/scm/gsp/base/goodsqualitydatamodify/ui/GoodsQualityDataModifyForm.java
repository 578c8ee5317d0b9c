/*
 * Property form bound to a GoodsQualityDataModify entity under a model id, which it also takes as
 * its own component id. It declares two sections, baseinfo and otherinfo, and always reports false
 * as its init flag.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain.GoodsQualityDataModify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsQualityDataModifyForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GoodsQualityDataModifyForm(GoodsQualityDataModify goodsQualityDataModify, String modelid) {

		super(goodsQualityDataModify, modelid);
		// The id is set after the superclass constructor has run, so the form id and model id end
		// up equal.
		this.setId(modelid);

	}

	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };

	}

	public boolean getInitFlag() {

		return false;

	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsQualityDataModifyForm.class);

}
