/*
 * Edit form for a Jobrefer model that uses the model id as its own id and is split into "baseinfo"
 * and "otherinfo" sections.
 */
package com.meldavan.scm.pub.oa.jobrefer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer;

public class JobreferForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public JobreferForm(Jobrefer model,String modelid) {
		super(model,modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}
