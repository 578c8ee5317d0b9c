/*
 * Query form for business-division detail lines that wraps the given query entity under the model
 * id, which also becomes the component id, and declares no form sections.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
* 项目化协议-事业部明细QueryForm
*/
public class ProHzsyDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**
	 * @param queryList
	 * @param modelid
	 */
	public ProHzsyDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
