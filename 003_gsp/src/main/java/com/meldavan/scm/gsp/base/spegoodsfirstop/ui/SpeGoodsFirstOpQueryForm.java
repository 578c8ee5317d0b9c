/*
 * Query form for SpeGoodsFirstOp records, bound to the given query entity and using the model id
 * as its form id. It returns no section separators, so its fields are not grouped.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * query form of spe_goods_first_op
 *
 */
public class SpeGoodsFirstOpQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public SpeGoodsFirstOpQueryForm(EOTEntity queryList,String modelid){
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		
		return new String[] { };
	}
	
	private Logger logger =LoggerFactory.getLogger(SpeGoodsFirstOpQueryForm.class);
}
