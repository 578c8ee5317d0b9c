/*
 * Property form that binds a TrainAssessQry object under a model id, reused as its component id,
 * and splits fields into two sections.
 */
package com.meldavan.scm.gsp.base.trainqry.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainAssessQry;

public class TrainAssessQryForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public TrainAssessQryForm(TrainAssessQry bo, String modelid) {
		super(bo, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
