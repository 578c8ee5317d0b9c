/*
 * Edit form for one SaInvInfo record, with fields split under the "baseinfo" and "otherinfo"
 * separators. The model id is passed to the base form and also set as the component id.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.customer.domain.SaInvInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaInvInfoForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public SaInvInfoForm(SaInvInfo saInvInfo,String modelid){
		super(saInvInfo,modelid);
		super.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}

	private Logger logger = LoggerFactory.getLogger(SaInvInfoForm.class);
}
