/*
 * Search form for return receipts that binds a PlaceAccFromRet and declares no separator groups.
 */
package com.meldavan.scm.retail.base.placeaccfromret.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 实体名称：退货收货
 */
public class PlaceAccFromRetSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public PlaceAccFromRetSearchForm(PlaceAccFromRet placeAccFromRet, String modelid) {
		// Only the entity goes to the parent constructor; the model id is applied afterwards
		// through setId alone.
		super(placeAccFromRet);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	/**
	 * 日志管理器
	 */
	private Logger logger = LoggerFactory.getLogger(PlaceAccFromRetSearchForm.class);
}
