/*
 * Query form for check desks that binds a query entity under the given model id. It returns no
 * separator sections, so the query fields appear without grouping.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckDeskQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CheckDeskQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
			
		};
	}

	private Logger logger=LoggerFactory.getLogger(CheckDeskQueryForm.class);
}
