/*
 * Property form for an OaOutstorage allocation row, split into "baseinfo" and "otherinfo" sections
 * and keyed by the given model id.
 */
package com.meldavan.scm.pub.oa.outbound.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.outbound.domain.OaOutstorage;

public class OaOutstorageForm extends EOTForm {
	private static final long serialVersionUID = 1l;
	public OaOutstorageForm(OaOutstorage oaOutstorage ,String modelid) {
		super(oaOutstorage,modelid);
		setId(modelid) ;
	}
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
}
