/*
 * Query form for YmSahighprice searches, built from a query entity and model id; it returns no
 * separator names, so its fields stay ungrouped.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class YmSahighpriceQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public YmSahighpriceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] groupNames = {};


		return groupNames;

	}

}
