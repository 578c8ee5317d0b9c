/*
 * Edit form for one FeeRuleLots record, using the model id as its form id and splitting fields
 * into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.base.feerulelot.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLots;

/**
 * @explanation 关联产品编辑界面
 */
public class FeeRuleLotsForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public FeeRuleLotsForm(FeeRuleLots feeRuleLots, String modelid) {
		super(feeRuleLots, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}


}
