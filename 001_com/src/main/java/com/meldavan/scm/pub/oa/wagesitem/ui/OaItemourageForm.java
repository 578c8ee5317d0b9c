/*
 * Edit form for an OaItemta whose id is the given model id, laid out in the baseinfo and otherinfo
 * sections.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;

public class OaItemourageForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public OaItemourageForm(OaItemta oaItemourage, String modelid) {
        super(oaItemourage, modelid);
        setId(modelid);
	}
	
    public String[] getFormSeparators() {
    	 return new String[]{"baseinfo","otherinfo"};
    }
}
