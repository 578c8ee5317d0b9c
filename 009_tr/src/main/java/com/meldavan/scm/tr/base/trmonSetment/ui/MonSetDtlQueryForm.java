/*
 * Query form for settlement detail rows, keyed by model id and shown without groups.
 */
package com.meldavan.scm.tr.base.trmonSetment.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MonSetDtlQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	
	public MonSetDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// The form id is taken from the model id.
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {//分组
		// An empty array means every query field sits in a single ungrouped area.
		return new String[] {};
	}
}
