/*
 * Query form for check areas that binds a query entity under the given model id. It declares no
 * separator sections, so its fields are not split into groups.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* <p>Title:检查区设置</p>
 */
public class CheckAreaQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CheckAreaQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
			
		};
	}

	private Logger logger=LoggerFactory.getLogger(CheckAreaQueryForm.class);
}
