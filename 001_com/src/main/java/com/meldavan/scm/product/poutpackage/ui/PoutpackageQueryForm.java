/*
 * Query form for split data, built from a query entity and a model id that also becomes its id.
 */
package com.meldavan.scm.product.poutpackage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 拆分数据的查询窗体类
 */
public class PoutpackageQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PoutpackageQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	
	/**
	 * Returns an empty array, so no sections are declared, unlike the edit form's two.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
