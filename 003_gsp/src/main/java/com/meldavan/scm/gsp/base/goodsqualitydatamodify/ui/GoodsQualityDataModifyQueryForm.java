/*
 * Query form over any EOTEntity under a model id, which it also uses as its component id. It
 * declares no section separators.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsQualityDataModifyQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GoodsQualityDataModifyQueryForm(EOTEntity queryList, String modelid) {

		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {

		// An empty array, so no sections are declared.
		return new String[] {};

	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsQualityDataModifyQueryForm.class);

}
