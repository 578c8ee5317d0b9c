/*
 * Query form for quality-check headers, bound to the given query entity under the model id. It
 * returns no separators, so its fields are not grouped.
 */
package com.meldavan.scm.gsp.base.quacheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaCheckQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public QuaCheckQueryForm(EOTEntity queryList,String modeid) {
		super(queryList,modeid);
		this.setId(modeid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger=LoggerFactory.getLogger(QuaCheckQueryForm.class);
}
