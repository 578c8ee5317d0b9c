/*
 * Edit form for one EotLogin record, bound to the given model id and split into two sections.
 */
package com.meldavan.scm.eotLogin.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.eotLogin.domain.EotLogin;

public class EotLoginForm extends EOTForm {
	private static final long serialVersionUID = 1L;

    public EotLoginForm(EotLogin eotLogin, String modelid) {
        super(eotLogin, modelid);
        // Uses the model id as the component id, so two forms built for the same model share one
        // id.
        setId(modelid);
    }
    
    public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
    }
}
