/*
 * Query form over any EOTEntity criteria object, registered under the model id it is given, which
 * is also set as the form's id; it declares no field separators.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixoutQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public FixoutQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(FixoutQueryForm.class);

}
