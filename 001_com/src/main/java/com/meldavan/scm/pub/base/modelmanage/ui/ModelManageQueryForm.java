/*
 * Query form over an entity such as ModelManageQuery, identified by the model id, with
 * getFormSeparators returning no sections.
 */
package com.meldavan.scm.pub.base.modelmanage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ModelManageQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ModelManageQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {  };
	}
}
