/*
 * Property form for a single rf_group_op detail, bound to the given RfOpGrantDtl. The model id is
 * also set as the form's id. Fields are laid out under the baseinfo and otherinfo separators, and
 * getInitFlag returns false.
 */
package com.meldavan.scm.wms.base.rf.opgrant.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrantDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 表RF_GROUP_OP 对应的EOTForm.<br/>
 */
public class RfOpGrantDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public RfOpGrantDtlForm(RfOpGrantDtl rfOpGrantDtl, String modelid) {
		super(rfOpGrantDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(RfOpGrantDtlForm.class);
}
