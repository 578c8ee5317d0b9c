/*
 * Property form for a training record, bound to the given model id and laid out in baseinfo and
 * otherinfo sections.
 */
package com.meldavan.scm.pub.oa.train.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.train.domain.Train;

public class TrainForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public TrainForm(Train train, String modelid) {
		super(train, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
