/*
 * Editing form for one RetailFlowDtl entity, bound to a model id and split into the "baseinfo" and
 * "otherinfo" sections.
 */
package com.meldavan.scm.retail.base.flow.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDtl;

public class RetailFlowDtlForm extends EOTForm {

	/**
	 * 流程单据明细表
	 */
	private static final long serialVersionUID = 1L;

	public RetailFlowDtlForm(RetailFlowDtl retailFlowDtl, String modelid) {

		super(retailFlowDtl, modelid);
		// The model id is also used as the form id.
		this.setId(modelid);
	}



    public String[] getFormSeparators() {
		return new String[] {
				"baseinfo",
				"otherinfo"
		};
	}

}
