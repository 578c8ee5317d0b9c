/*
 * Query-tab form that accepts any EOTEntity. It uses the model id as its form id and returns an
 * empty separator array.
 */
package com.meldavan.scm.tr.order.wmscheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 库存盘点单主表查询页签 WmsCheckDocQueryForm查询表单
 * 
 */
public class WmsCheckDocQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public WmsCheckDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
