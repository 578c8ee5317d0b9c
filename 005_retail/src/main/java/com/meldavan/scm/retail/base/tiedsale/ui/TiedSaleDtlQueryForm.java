/*
 * Query form for the tied-sale detail list; it uses the model id as its own id and declares no
 * separator groups.
 */
package com.meldavan.scm.retail.base.tiedsale.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TiedSaleDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public TiedSaleDtlQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		this.setId(modelid);
	}


	@Override
	public String[] getFormSeparators() {
		return new String[] {  };
	}
	



}
