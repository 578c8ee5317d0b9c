/*
 * Property form for a FlowQuery object: passes the object and id to the base form, sets the id on
 * itself, and declares the separators baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.base.flowQuery.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery;

public class FlowQueryForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public FlowQueryForm(FlowQuery formObject, String formId) {
	        super(formObject, formId);
	        setId(formId);
	    }
	    public String[] getFormSeparators() {
	        return new String[]{"baseinfo", "otherinfo"};
	    }

}
