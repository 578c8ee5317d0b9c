/*
 * Property form for a single return-approval detail row. It binds the given ReturnApproveDtl under
 * modelid, also uses modelid as the form id, and splits the fields into the baseinfo and otherinfo
 * sections.
 */
package com.meldavan.scm.retail.base.returnapprove.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApproveDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnApproveDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(ReturnApproveDtlForm.class);

	public ReturnApproveDtlForm(ReturnApproveDtl returnApproveDtl, String modelid) {
		super(returnApproveDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
