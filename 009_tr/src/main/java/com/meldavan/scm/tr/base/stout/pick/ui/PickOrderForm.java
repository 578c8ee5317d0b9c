/*
 * Edit form bound to a PickOrder and used as PickOrderTableForm's property form. Its fields are
 * grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.tr.base.stout.pick.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickOrderForm extends EOTForm 
{
	private static final long serialVersionUID = 1L;

	public PickOrderForm(PickOrder formObject, String formId)
	{
		super(formObject, formId);
		setId(formId);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
 
	private Logger logger = LoggerFactory.getLogger(PickOrderForm.class);
}
