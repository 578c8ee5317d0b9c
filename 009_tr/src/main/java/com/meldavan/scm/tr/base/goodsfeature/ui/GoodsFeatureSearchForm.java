/*
 * Search form for goods feature records. GoodsFeatureView builds it over a GoodsFeatureSearch with
 * the "goodsFeature" model id.
 */
package com.meldavan.scm.tr.base.goodsfeature.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *商品货位处理对象
 */
public class GoodsFeatureSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public GoodsFeatureSearchForm(GoodsFeature goodsFeature, String modelid) {
		// Only the entity reaches the superclass; the model id is used just as the form id.
		super(goodsFeature);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsFeatureSearchForm.class);

}
