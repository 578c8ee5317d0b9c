/*
 * Query form for destruction detail lines, created by GoodsDestroyDetailView.createQueryForm. It
 * takes the model id as its component id and declares no separators, so its fields are not split
 * into groups.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsDestroyDetailQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public GoodsDestroyDetailQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(GoodsDestroyDetailQueryForm.class);
}
