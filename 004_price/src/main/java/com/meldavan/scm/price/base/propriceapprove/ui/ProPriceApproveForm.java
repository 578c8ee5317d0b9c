/*
 * Edit form for a single price approval record, split into baseinfo and otherinfo sections, with
 * customer and goods fields placed first.
 */
package com.meldavan.scm.price.base.propriceapprove.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove;

public class ProPriceApproveForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public ProPriceApproveForm(ProPriceApprove proPriceApprove, String modelid) {
		super(proPriceApprove, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{
				"baseinfo", 
				"otherinfo"
		};
	}

	/**
	 * Any property with the diff_ prefix, such as diff_price, spans three columns and is left
	 * aligned; all other properties get an empty attribute string.
	 */
	public String getPropertyAttributes(String property) {
		if(property.startsWith("diff_"))
			return "colSpan=3 align=left";
		return "";
	}
	
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 1);
	}
	public String[] getShowFirstColumns() {// 编辑页面最先显示的列
		return new String[] { "customer.customname", "customer.customid", "goods.goodsname", "goods.goodsid" };
	}

}
