/*
 * Edit form for one CustomerGoods row. The model id is used both as the form model id and as the
 * component id, and the fields are grouped under the baseinfo and otherinfo separator keys.
 */
package com.meldavan.scm.pub.base.agent.customergoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods;

@SuppressWarnings("unchecked")
public class CustomerGoodsForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CustomerGoodsForm(CustomerGoods customerGoods, String modelid) {
		super(customerGoods, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo", };
	}

}
