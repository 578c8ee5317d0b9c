/*
 * Edit form for one CusOffice record, bound to the given entity and model id, which also becomes
 * its id; its fields fall into two sections.
 */
package com.meldavan.scm.pub.base.cusOffice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;

/**
 * 总部信息
 **/
public class CusOfficeForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	public CusOfficeForm(CusOffice cusOffice, String modelid) {
		super(cusOffice, modelid);
		setId(modelid);
	}
}
