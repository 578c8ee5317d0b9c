/*
 * Edit form for a Goods record that acts as the tied-sale header, with its fields under baseinfo
 * and otherinfo and its id set to the model id.
 */
package com.meldavan.scm.retail.base.tiedsale.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;

public class TiedSaleForm extends EOTForm   {

	private static final long serialVersionUID = 1L;

	public TiedSaleForm(Goods tiedSale,String modelid) {
		super(tiedSale,modelid);
		this.setId(modelid);

	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	

}
