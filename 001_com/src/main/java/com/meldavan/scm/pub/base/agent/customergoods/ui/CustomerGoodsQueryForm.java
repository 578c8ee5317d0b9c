/*
 * Query form bound to a query entity such as CustomerGoodsQuery. The model id also serves as the
 * component id, and the form returns no separator keys.
 */
package com.meldavan.scm.pub.base.agent.customergoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

@SuppressWarnings("unchecked")
public class CustomerGoodsQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public CustomerGoodsQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
