/*
 * Property form for a TrainEmp object, whose model id also becomes its component id and whose
 * fields fall into two sections.
 */
package com.meldavan.scm.gsp.base.trainqry.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainEmp;

public class TrainEmpForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public TrainEmpForm(TrainEmp bo, String modelid) {
		super(bo, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
