/*
 * Query form over whatever EOTEntity it is given. It takes the model id as its component id and
 * returns no separators, so its fields stay in one ungrouped block.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsDestroyQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public GoodsDestroyQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	
	private Logger logger = LoggerFactory.getLogger(GoodsDestroyQueryForm.class);
}
