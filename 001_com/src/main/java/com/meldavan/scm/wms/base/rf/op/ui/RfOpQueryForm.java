/*
 * Query form that edits an RfOpQuery criteria object under the given model id.
 */
package com.meldavan.scm.wms.base.rf.op.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 手持业务与命令查询
 */
public class RfOpQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public RfOpQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * The empty array declares no section names for this form.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(RfOpQueryForm.class);
}
