/*
 * Query form over a query entity such as GoodsAccountQuery, identified by the model id it
 * receives.
 */
package com.meldavan.scm.st.base.goodsStAccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsStAccountQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GoodsStAccountQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means no separators split this form.
		return new String[] {};
	}

}
