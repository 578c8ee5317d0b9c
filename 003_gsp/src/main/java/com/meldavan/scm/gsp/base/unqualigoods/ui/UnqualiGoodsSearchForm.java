/*
 * Search form bound to the UnqualiGoodsSearch entity built by UnqualiGoodsView. Unlike the edit
 * form, it uses the model id only as its form id and does not pass it to the superclass.
 */
package com.meldavan.scm.gsp.base.unqualigoods.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UnqualiGoodsSearchForm
*/
public class UnqualiGoodsSearchForm extends EOTSearchForm {
	

	private static final long serialVersionUID = 1L;

	public UnqualiGoodsSearchForm(UnqualiGoods unqualiGoods, String modelid) {
		super(unqualiGoods);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// An empty separator list means no field groups.
		String[] s = {};
		return s;
	}
    
	private Logger logger = LoggerFactory.getLogger(UnqualiGoodsSearchForm.class);
}
