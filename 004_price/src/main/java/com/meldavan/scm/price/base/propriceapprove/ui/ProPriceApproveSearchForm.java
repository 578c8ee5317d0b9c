/*
 * Search form for price approval records. Unlike the query form, it passes the model id to setId
 * only and not to the parent constructor. It defines no separators.
 */
package com.meldavan.scm.price.base.propriceapprove.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove;

public class ProPriceApproveSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	public ProPriceApproveSearchForm(ProPriceApprove proPriceApprove,String modelid) {
		super(proPriceApprove);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{
		};
	}
}
