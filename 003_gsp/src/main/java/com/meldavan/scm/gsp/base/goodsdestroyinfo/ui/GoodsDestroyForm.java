/*
 * Property form for a GoodsDestroy master document. It takes the model id as its component id and
 * groups fields into baseinfo and otherinfo sections, like the detail form.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsDestroyForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public GoodsDestroyForm(GoodsDestroy goodsDestroy,String modelid) {
		super(goodsDestroy, modelid);
		setId(modelid);
	}

	
	
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}


	private Logger logger = LoggerFactory.getLogger(GoodsDestroyForm.class);
}
