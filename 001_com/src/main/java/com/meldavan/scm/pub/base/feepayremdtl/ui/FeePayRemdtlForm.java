/*
 * Property form for one FeePayRemdtl, using the model id as both its model key and its form id,
 * split into two named sections.
 */
package com.meldavan.scm.pub.base.feepayremdtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl;

public class FeePayRemdtlForm extends EOTForm{

	
	private static final long serialVersionUID = 1L;

	public FeePayRemdtlForm(FeePayRemdtl feePayRemdtl, String modelid) {
		super(feePayRemdtl, modelid);
		setId(modelid);
		
	}
	
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}

}
