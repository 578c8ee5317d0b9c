/*
 * A query form built on the criteria entity passed in. Like the property form it reuses the model
 * id as its id, but it returns an empty separator list.
 */
package com.meldavan.scm.retail.price.querysubshopprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class QuerySubShopPriceQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	public QuerySubShopPriceQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
