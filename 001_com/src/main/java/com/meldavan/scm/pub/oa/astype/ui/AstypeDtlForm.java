/*
 * Edit form for one AstypeDtl record, with baseinfo and otherinfo separators, that reacts when the
 * astydtlname field changes.
 */
package com.meldavan.scm.pub.oa.astype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;

public class AstypeDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AstypeDtlForm(AstypeDtl astypeDtl,String modelid) {
		super(astypeDtl, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Reads the name back from the form model rather than using value, and hands it to
		// setFirstCodeToColumn for asdtlopcode.
		if(propertyName.equals("astydtlname")){
			String astydtlname = (String)getPropertyValue("astydtlname");
			setFirstCodeToColumn(astydtlname, "asdtlopcode");
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
}
