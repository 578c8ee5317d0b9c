/*
 * Edits one FirstSu record in a property form whose id is the given form id, with its fields split
 * into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.fr.firstsu.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.fr.firstsu.domain.FirstSu;

public class FirstSuForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public FirstSuForm(FirstSu resource, String formId) {
		super(resource,formId);
		setId(formId);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}
}
