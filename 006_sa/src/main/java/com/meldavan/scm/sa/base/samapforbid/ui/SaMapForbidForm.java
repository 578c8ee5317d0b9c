/*
 * Two-section property form for one map-forbid entity, identified by the model id passed in.
 * getInitFlag always returns false, replacing whatever the base form would report for that flag.
 */
package com.meldavan.scm.sa.base.samapforbid.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.samapforbid.domain.SaMapForbid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaMapForbidForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaMapForbidForm(SaMapForbid saMapForbid, String modelid) {
		super(saMapForbid, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[2];
		separators[0] = "baseinfo";
		separators[1] = "otherinfo";
		return separators;
	}
	
	
	public boolean getInitFlag() {
		return false;
	}
	

	private Logger logger = LoggerFactory.getLogger(SaMapForbidForm.class);
}
