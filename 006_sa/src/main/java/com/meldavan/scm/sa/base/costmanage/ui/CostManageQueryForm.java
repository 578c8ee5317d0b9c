/*
 * Query form over the query entity, under the given model id, which is reused as the form id, with
 * no section separators.
 */
package com.meldavan.scm.sa.base.costmanage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CostManageQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CostManageQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() { 
		return new String[]{};
	}
}
