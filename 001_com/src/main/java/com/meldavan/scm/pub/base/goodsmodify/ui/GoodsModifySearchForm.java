/*
 * Search form for goods modify records. The base class receives only the entity; the model id is
 * used only as the form id.
 */
package com.meldavan.scm.pub.base.goodsmodify.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsModifySearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;


	public GoodsModifySearchForm(GoodsModify goodsModify, String modelid) {
		super(goodsModify);
		setId(modelid);
	}

	/**
	 * No separator sections are defined for this form.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsModifySearchForm.class);


}
