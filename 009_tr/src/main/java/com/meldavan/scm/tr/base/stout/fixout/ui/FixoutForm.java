/*
 * Editing form for one TrOrderDetail, bound under the given model id, which also becomes the
 * form's id; its fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixoutForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public FixoutForm(TrOrderDetail fixout, String modelid) {
		super(fixout, modelid);
		setId(modelid);
	}

	private Logger logger = LoggerFactory.getLogger(FixoutForm.class);

}
