/*
 * Query form for cost set documents that registers under the given model id and defines no section
 * separators, so its fields appear ungrouped.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CostSetDocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CostSetDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
        String[] result={};return result;
    }
}
