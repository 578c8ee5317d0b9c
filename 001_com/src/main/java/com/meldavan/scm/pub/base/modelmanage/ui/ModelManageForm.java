/*
 * Property form for one ModelManage, registered under the given model id; getFormSeparators names
 * two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.base.modelmanage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.modelmanage.domain.ModelManage;

public class ModelManageForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ModelManageForm(ModelManage modelManage,String modelid) {
		super(modelManage,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}
	

}
