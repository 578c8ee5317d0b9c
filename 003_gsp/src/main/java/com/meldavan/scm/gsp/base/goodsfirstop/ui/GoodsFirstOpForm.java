/*
 * Edit form for a first-operation header record that binds the given entity under the model id,
 * which also becomes the form id; it reports its init flag as false.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsFirstOpForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GoodsFirstOpForm(GoodsFirstOp goodsFirstOp, String modelid){
		super(goodsFirstOp, modelid);
		setId(modelid);
	}

	public boolean getInitFlag(){
		return false;
	}
	private Logger logger = LoggerFactory
	.getLogger(GoodsFirstOpForm.class);

}
