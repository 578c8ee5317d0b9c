/*
 * Property form for one SaFeeResult, using the model id as its component id, split into the
 * sections baseinfo and otherinfo in that order.
 */
package com.meldavan.scm.sa.order.saFeeResult.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;

/**
 * 表单视图 SaFeeResultForm.java
 * 
 */
public class SaFeeResultForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaFeeResultForm(SaFeeResult saFeeResult, String modelid) {
		super(saFeeResult, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		String[] sfs={
				"baseinfo","otherinfo",
				};
		return sfs;
	}	
}
