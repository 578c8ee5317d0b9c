/*
 * Query form over a Goods query for the tied-sale list; it uses the model id as its id and
 * declares no separator groups.
 */
package com.meldavan.scm.retail.base.tiedsale.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TiedSaleQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public TiedSaleQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		this.setId(modelid);
	}


	@Override
	public String[] getFormSeparators() {
		return new String[] {  };
	}
	



}
