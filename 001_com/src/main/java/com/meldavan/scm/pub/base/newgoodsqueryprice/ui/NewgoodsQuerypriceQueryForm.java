/*
 * A query form for new-goods price inquiries that passes the entity and model id to its parent,
 * uses the model id as its form id, and shows no card blocks.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class NewgoodsQuerypriceQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public NewgoodsQuerypriceQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
    }

	/**
	 * 分块，本表单不分块
	 */
    public String[] getFormSeparators() {
		return new String[]{};
	}
}
