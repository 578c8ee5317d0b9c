/*
 * Edit form for a single RfOp record, bound to the given object and registered under the model id.
 */
package com.meldavan.scm.wms.base.rf.op.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 手持业务命令
 */
public class RfOpForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public RfOpForm(RfOp data, String modelid) {
		super(data, modelid);
		setId(modelid);
	}

	/**
	 * Splits the form into two sections, named baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(RfOpForm.class);
}
