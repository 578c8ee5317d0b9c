/*
 * Search form backed by an RfOp; RfOpView passes it an RfOpSearch.
 */
package com.meldavan.scm.wms.base.rf.op.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RF业务与命令
 */
public class RfOpSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public RfOpSearchForm(RfOp data, String modelid) {
		// Unlike the other forms, this one does not pass the model id to the superclass; it is
		// used only as the component id below.
		super(data);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(RfOpSearchForm.class);
}
