/*
 * Query form over any criteria entity, which the view supplies as a PrincipalInfoQuery. It uses
 * the model id both for the superclass and as its own id, and it returns an empty separator list.
 */
package com.meldavan.scm.gsp.base.principalinfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PrincipalInfoQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public PrincipalInfoQueryForm(EOTEntity queryList,  String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
