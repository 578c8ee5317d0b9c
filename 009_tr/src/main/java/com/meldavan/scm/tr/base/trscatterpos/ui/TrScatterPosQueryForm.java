/*
 * Query form built from any EOTEntity under the given model id, which is reused as the form id. It
 * returns an empty separator array, so it defines no section groups.
 */
package com.meldavan.scm.tr.base.trscatterpos.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrScatterPosQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public TrScatterPosQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(TrScatterPosQueryForm.class);
}
