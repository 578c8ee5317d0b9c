/*
 * Edit form for one Astype record; its id is the model id it is given, and it declares baseinfo
 * and otherinfo separators.
 */
package com.meldavan.scm.pub.oa.astype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.astype.domain.Astype;

public class AstypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AstypeForm(Astype astype,String modelid) {
		super(astype, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
