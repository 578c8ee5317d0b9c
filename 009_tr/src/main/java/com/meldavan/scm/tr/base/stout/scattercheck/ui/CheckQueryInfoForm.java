/*
 * Form over a CheckQueryInfo whose model id is also its id; createFormBuilder loads the operation
 * settings and then builds an EOTTableFormBuilder with a layout argument of 4.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckQueryInfoForm extends EOTForm {

	public CheckQueryInfoForm(CheckQueryInfo checkQueryInfo, String modelid) {
		super(checkQueryInfo, modelid);
		setId(modelid);
	}

	@Override
	protected EOTTableFormBuilder createFormBuilder() {
		getOpSetting();
		EOTTableFormBuilder form1 = new EOTTableFormBuilder(
				getBindingFactory(), this, 4);
		return form1;
	}

	private Logger logger = LoggerFactory.getLogger(CheckQueryInfoForm.class);
}
