/*
 * Edit form for an OaItemta, with its id set to the model id and fields in the baseinfo and
 * otherinfo sections.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;

public class OaItemtaForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaItemtaForm(OaItemta oaItemta, String modelid) {
		super(oaItemta, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
