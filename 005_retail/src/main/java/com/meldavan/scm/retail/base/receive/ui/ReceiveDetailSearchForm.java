/*
 * Search form for ReceiveDetail criteria. Unlike the property and query forms, it passes only the
 * entity to its parent constructor and applies modelid just as the form id.
 */
package com.meldavan.scm.retail.base.receive.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.receive.domain.ReceiveDetail;

public class ReceiveDetailSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ReceiveDetailSearchForm(ReceiveDetail receiveDetail, String modelid) {
		super(receiveDetail);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
