/*
 * Search form over a ManagerInfo; modelid goes only to setId, since the superclass constructor
 * takes just the entity, and there are no separators.
 */
package com.meldavan.scm.gsp.base.managerinfo.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.managerinfo.domain.ManagerInfo;

public class ManagerInfoSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	
	public ManagerInfoSearchForm(ManagerInfo managerInfo,String modelid) {
		super(managerInfo);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators(){
			return new String[] {};
		}
}
