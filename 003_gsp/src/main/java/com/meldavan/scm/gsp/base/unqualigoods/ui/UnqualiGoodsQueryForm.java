/*
 * Query form for unqualified-goods notices, bound to the query entity that UnqualiGoodsView
 * supplies, with no separator groups.
 */
package com.meldavan.scm.gsp.base.unqualigoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 不合格商品通知单
*/
public class UnqualiGoodsQueryForm extends EOTQueryForm {
	

	private static final long serialVersionUID = 1L;

	public UnqualiGoodsQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		
		// An empty array, not null, means no group labels, so fields appear ungrouped.
		return new String[0];
	}
    
	private Logger logger = LoggerFactory.getLogger(UnqualiGoodsQueryForm.class);
}
