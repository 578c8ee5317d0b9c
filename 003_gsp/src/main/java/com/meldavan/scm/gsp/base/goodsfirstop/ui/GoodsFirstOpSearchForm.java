/*
 * Search form for first-operation headers. Unlike the query form, the model id is not passed to
 * the base constructor and serves only as the form id, and no sections are declared.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsFirstOpSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public GoodsFirstOpSearchForm(GoodsFirstOp goodsFirstOp, String modelid){
		super(goodsFirstOp);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory
			.getLogger(GoodsFirstOpSearchForm.class);

}
