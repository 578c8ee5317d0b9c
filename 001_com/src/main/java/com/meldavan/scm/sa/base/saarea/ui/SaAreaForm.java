/*
 * Property form bound to one SaArea under the given model id, which also becomes its component id,
 * with fields split into the baseinfo and otherinfo groups.
 */
package com.meldavan.scm.sa.base.saarea.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;

public class SaAreaForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaAreaForm(SaArea saArea, String modelid) {
		super(saArea, modelid);
		setId(modelid);
	}

	/** 
	* 分组名称设置
	*/
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
