/*
 * Search form for SpeGoodsFirstOp records. Unlike the query form, it passes only the entity to its
 * superclass, uses the model id solely as the form id, and returns no section separators.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.spegoodsfirstop.domain.SpeGoodsFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * search form of spe_goods_first_op
 */
public class SpeGoodsFirstOpSearchForm extends EOTSearchForm{
	private static final long serialVersionUID = 1L;

	public SpeGoodsFirstOpSearchForm(SpeGoodsFirstOp speGoodsFirstOp,String modelid){
		super(speGoodsFirstOp);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		
		return new String[] { };
	}
	
	private Logger logger =LoggerFactory.getLogger(SpeGoodsFirstOpSearchForm.class);
}
