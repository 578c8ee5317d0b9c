/*
 * Query form over any entity bean for the given model id; it uses the model id as its form id and
 * declares no section separators.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FrameQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public FrameQueryForm(EOTEntity bean, String modelid) {
		super(bean, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};

	}
}
