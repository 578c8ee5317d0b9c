/*
 * Query form over an EOTEntity criteria object, whose id is the given model id and which declares
 * no field separators.
 */
package com.meldavan.scm.zw.goodshiscost.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkGoodsHisCostingPriceQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SkGoodsHisCostingPriceQueryForm(EOTEntity queryobject,
			String modelid) {
		super(queryobject, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		// An empty array rather than null, so callers get no separator keys without a null check.
		return new String[]{};
	}

	private Logger logger = LoggerFactory
			.getLogger(SkGoodsHisCostingPriceQueryForm.class);
}
