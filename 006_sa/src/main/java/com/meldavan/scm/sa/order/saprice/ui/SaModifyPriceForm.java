/*
 * Detail form for a single SaModifyPrice, built under the given model id, with its fields split
 * into two sections.
 */
package com.meldavan.scm.sa.order.saprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice;

/**
 * 销售价格修改
 * @meldavan.table bms_sa_goods_modify_price
 */
 
public class SaModifyPriceForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public SaModifyPriceForm(SaModifyPrice saModifyPrice, String modelid) {
		super(saModifyPrice, modelid);
		// The model id also serves as the form id.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
}
