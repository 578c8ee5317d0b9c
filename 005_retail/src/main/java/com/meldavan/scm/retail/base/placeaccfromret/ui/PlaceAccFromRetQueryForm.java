/*
 * Query form for return receipts that binds the given entity under the model id, which also
 * becomes the form id, and it declares no separator groups for its fields.
 */
package com.meldavan.scm.retail.base.placeaccfromret.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 实体名称：退货收货
 */
public class PlaceAccFromRetQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public PlaceAccFromRetQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	/**
	 * 日志管理器
	 */
	private Logger logger = LoggerFactory.getLogger(PlaceAccFromRetQueryForm.class);
}
