/*
 * Property form for one QueryAreaPrice record that reuses the model id as the form id and splits
 * its fields into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.price.queryareaprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice;

public class QueryAreaPriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public QueryAreaPriceForm(QueryAreaPrice queryAreaPrice,String modelid) {
		super(queryAreaPrice,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	protected String getEditablePropertyNames() {
		return "";
	}
}
