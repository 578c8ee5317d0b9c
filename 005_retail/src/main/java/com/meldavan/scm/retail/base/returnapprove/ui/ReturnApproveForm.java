/*
 * Property form for one return-approval header. It binds the given ReturnApprove under modelid,
 * reuses modelid as the form id, and groups the fields into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.base.returnapprove.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnApproveForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(ReturnApproveForm.class);

	public ReturnApproveForm(ReturnApprove returnApprove, String modelid) {
		super(returnApprove, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
