/*
 * Query form for check-area pick areas that binds a query entity under the given model id. It
 * returns no separator sections, so the query fields appear without grouping.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* <p>Title:挑区拣货</p>
 */
public class CheckAreasPickAreaQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CheckAreasPickAreaQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
			
		};
	}

	private Logger logger=LoggerFactory.getLogger(CheckAreasPickAreaQueryForm.class);
}
