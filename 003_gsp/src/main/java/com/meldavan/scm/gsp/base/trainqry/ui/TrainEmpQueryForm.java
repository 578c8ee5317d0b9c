/*
 * Query form that edits the given query entity under a model id, reused as its id, and declares no
 * field sections.
 */
package com.meldavan.scm.gsp.base.trainqry.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TrainEmpQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public TrainEmpQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}

}
