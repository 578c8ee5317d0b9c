/*
 * Edit form for one ManagerInfo, its model id doubling as the form id, split into baseinfo and
 * otherinfo sections.
 */
package com.meldavan.scm.gsp.base.managerinfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.managerinfo.domain.ManagerInfo;

public class ManagerInfoForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ManagerInfoForm(ManagerInfo managerInfo,String modelid) {
		super(managerInfo,modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators(){
			return new String[] {"baseinfo","otherinfo"};
		}

}
