/*
 * Query form for FeeRuleLots searches that uses the given model id as its form id and defines no
 * section separators.
 */
package com.meldavan.scm.pub.base.feerulelot.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @explanation 关联产品查询界面
 */
public class FeeRuleLotsQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	
	public FeeRuleLotsQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
