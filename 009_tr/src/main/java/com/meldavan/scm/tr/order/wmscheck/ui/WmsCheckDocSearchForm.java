/*
 * Quick-search form for the wmsCheckDoc model. The base constructor receives only the entity, so
 * the model id is used solely as the form id. No section separators are declared.
 */
package com.meldavan.scm.tr.order.wmscheck.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;

/**
 * 库存盘点单主表快速查询视图文件 WmsCheckDocSearchForm快速查询表单
 * 
 */
public class WmsCheckDocSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public WmsCheckDocSearchForm(WmsCheckDoc wmsCheckDoc, String modelid) {
		super(wmsCheckDoc);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
