/*
 * Query form for the jobrefer list that takes the query entity and uses the model id as its own
 * id, with no section separators.
 */
package com.meldavan.scm.pub.oa.jobrefer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class JobreferQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public JobreferQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
