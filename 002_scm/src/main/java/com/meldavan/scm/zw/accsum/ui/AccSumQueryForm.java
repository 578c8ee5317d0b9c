/*
 * A query-condition form built on any criteria entity; it reuses the model id as its component id
 * and returns an empty separator array, so it declares no sections.
 */
package com.meldavan.scm.zw.accsum.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 
 * <p>
 * 描述：套账余额表查询条件表单视图
 * </p>
 *
 */
public class AccSumQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public AccSumQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}
}
