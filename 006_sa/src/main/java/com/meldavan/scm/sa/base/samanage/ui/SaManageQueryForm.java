/*
 * Query form for sales-management records, bound to the given entity and model id; it returns an
 * empty separator list, so it defines no field sections.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaManageQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public SaManageQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators()
	{
	   return new String[]{};	
	}
}
