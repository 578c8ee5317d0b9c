/*
 * Shows a return receipt's header in a property form bound to a PlaceAccFromRet, with fields
 * grouped into the baseinfo and otherinfo pages, and the model id is also used as the form id.
 */
package com.meldavan.scm.retail.base.placeaccfromret.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 实体名称：退货收货主单显示窗口
 */
public class PlaceAccFromRetForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public PlaceAccFromRetForm(PlaceAccFromRet placeAccFromRet, String modelid) {
		super(placeAccFromRet, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}

	/**
	 * 日志管理器
	 */
	private Logger logger = LoggerFactory.getLogger(PlaceAccFromRetForm.class);
}
