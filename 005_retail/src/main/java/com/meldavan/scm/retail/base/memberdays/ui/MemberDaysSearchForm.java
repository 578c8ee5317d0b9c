/*
 * Search form bound to a MemberDays instance; the modelid is only set as the component id, not
 * passed to the superclass constructor, and no separators are declared.
 */
package com.meldavan.scm.retail.base.memberdays.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDays;

public class MemberDaysSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;
	
	public MemberDaysSearchForm(MemberDays memberDays, String modelid) {
		super(memberDays);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		String[] separators = new String[]{};
		return separators;
	}
	
}
