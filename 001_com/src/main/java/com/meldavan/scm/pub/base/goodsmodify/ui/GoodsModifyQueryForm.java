/*
 * Query form for goods modify records. It passes the entity and model id to EOTQueryForm and uses
 * the model id as its form id.
 */
package com.meldavan.scm.pub.base.goodsmodify.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsModifyQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GoodsModifyQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * An empty array gives the form no separator sections.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsModifyQueryForm.class);

}
