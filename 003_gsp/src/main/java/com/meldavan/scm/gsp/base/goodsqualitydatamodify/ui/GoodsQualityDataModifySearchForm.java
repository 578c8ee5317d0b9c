/*
 * Search form built on a GoodsQualityDataModify search entity, with an id taken from the model id
 * and no section separators.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain.GoodsQualityDataModify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsQualityDataModifySearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	
	public GoodsQualityDataModifySearchForm(GoodsQualityDataModify goodsQualityDataModify,
			String modelid) {

		// Unlike the property and query forms, this form does not pass the model id to its
		// superclass; the id is used only for setId.
		super(goodsQualityDataModify);
		this.setId(modelid);

	}

	public String[] getFormSeparators() {

		return new String[] {};

	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsQualityDataModifySearchForm.class);

}
