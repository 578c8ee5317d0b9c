/*
 * Search form for license control headers. It shows no separator sections.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseControlSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public GoodsLicenseControlSearchForm(GoodsLicenseControl goodsLicenseControl, String modelid) {
		// The base constructor takes only the entity, so the model id reaches the form through
		// setId alone.
		super(goodsLicenseControl);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseControlSearchForm.class);

}
