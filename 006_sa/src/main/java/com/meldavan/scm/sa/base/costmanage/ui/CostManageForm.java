/*
 * Edits one CostManage under the given model id, which is also used as the form id, with fields
 * grouped into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.sa.base.costmanage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;

public class CostManageForm extends EOTForm { 
	private static final long serialVersionUID = 1L;

	public CostManageForm(CostManage costManage, String modelid) {
        super(costManage, modelid);
        setId(modelid);      
	}
	
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}


}
