/*
 * Property form for a single CostManage record, given the model id as its id and grouping its
 * fields under the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.sa.base.costManageRed.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;

public class CostManageRedForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public CostManageRedForm(CostManage costManageRed, String modelid) {
		super(costManageRed, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[] {"baseinfo","otherinfo"};
	}
}
