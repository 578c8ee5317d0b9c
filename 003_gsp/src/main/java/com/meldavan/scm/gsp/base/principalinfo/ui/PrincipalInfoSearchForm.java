/*
 * Search form over a PrincipalInfo value. Unlike the property form, it passes the model id only to
 * setId and not to the superclass constructor, and it returns no separators.
 */
package com.meldavan.scm.gsp.base.principalinfo.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.principalinfo.domain.PrincipalInfo;

public class PrincipalInfoSearchForm extends EOTSearchForm{
	private static final long serialVersionUID = 1L;
	
	public PrincipalInfoSearchForm(PrincipalInfo principalInfo,  String modelid) {
		super(principalInfo);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
