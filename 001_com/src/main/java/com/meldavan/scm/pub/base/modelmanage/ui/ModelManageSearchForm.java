/*
 * Search form over a ModelManage; the model id goes only to setId and not to the superclass, and
 * no separators are declared.
 */
package com.meldavan.scm.pub.base.modelmanage.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.modelmanage.domain.ModelManage;

public class ModelManageSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ModelManageSearchForm(ModelManage modelManage,String modelid) {
		super(modelManage);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}
}
