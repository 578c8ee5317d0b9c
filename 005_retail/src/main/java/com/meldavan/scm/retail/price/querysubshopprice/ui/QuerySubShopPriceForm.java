/*
 * A property form for one QuerySubShopPrice record. The model id passed in doubles as the form's
 * id, and its fields are grouped under two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.retail.price.querysubshopprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.price.querysubshopprice.domain.QuerySubShopPrice;

public class QuerySubShopPriceForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	public QuerySubShopPriceForm(QuerySubShopPrice querySubShopPrice, String modelid) {
		super(querySubShopPrice, modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}
