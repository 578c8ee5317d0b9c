/*
 * Property form that edits a SuinvoQuery under the given model id, which also becomes its
 * component id, laid out in two named sections.
 */
package com.meldavan.scm.pub.suinvoicequery.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery;

public class SuinvoQueryForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	public SuinvoQueryForm(SuinvoQuery suinvoQuery, String modelid) {
		super(suinvoQuery, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
