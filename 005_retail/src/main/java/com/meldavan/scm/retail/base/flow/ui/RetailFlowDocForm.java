/*
 * Editing form for one RetailFlowDoc entity, bound to a model id and split into the "baseinfo" and
 * "otherinfo" sections.
 */
package com.meldavan.scm.retail.base.flow.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDoc;

public class RetailFlowDocForm extends EOTForm {

	/**
	 * 流程单据表
	 */
	private static final long serialVersionUID = 1L;

	public RetailFlowDocForm(RetailFlowDoc retailFlowDoc, String modelid) {

		super(retailFlowDoc, modelid);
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
