/*
 * Property form for editing one PrincipalInfo. It passes the model id to the superclass and also
 * uses it as the component id, and it returns the separator keys baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.principalinfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.principalinfo.domain.PrincipalInfo;

public class PrincipalInfoForm extends EOTForm  {

	private static final long serialVersionUID = 1L;
	
	public PrincipalInfoForm(PrincipalInfo principalInfo, String modelid) {
		super(principalInfo,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
