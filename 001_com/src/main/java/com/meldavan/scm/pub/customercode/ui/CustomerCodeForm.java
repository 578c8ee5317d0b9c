/*
 * Property form that edits one CustomerCode entity, uses the form object name as its component id
 * and splits its fields into two named sections.
 */
package com.meldavan.scm.pub.customercode.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.customercode.domain.CustomerCode;

public class CustomerCodeForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public CustomerCodeForm(CustomerCode entity,String formObjectName){
		super(entity,formObjectName);
		setId(formObjectName);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}
}
