/*
 * Query form for settle-account searches. It binds a query entity under the model id and returns
 * no section separators.
 */
package com.meldavan.scm.sa.base.sasettleaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaSettleAccountQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public SaSettleAccountQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[]{};
	}

}
