/*
 * Property form bound to a MakeGoodsPrice entity; its id is set to the model id, and its layout
 * comes from an EOTTableFormBuilder given the value 2.
 */
package com.meldavan.scm.price.base.alterentryprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.price.base.alterentryprice.domain.MakeGoodsPrice;

public class MakeGoodsPriceForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;

	public MakeGoodsPriceForm(MakeGoodsPrice makeGoodsPrice,String modelid) {
		super(makeGoodsPrice,modelid);
		this.setId(modelid);
	}
	
	@Override
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 2);
	}

}
