/*
 * Property form for one OaItemta under the given model id, which also becomes its form id, split
 * into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;

public class OaItemeduForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaItemeduForm(OaItemta oaItemedu, String modelid) {
		super(oaItemedu, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

}
