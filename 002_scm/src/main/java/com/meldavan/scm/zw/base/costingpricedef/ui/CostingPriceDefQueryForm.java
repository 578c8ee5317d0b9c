/*
 * A query-condition form for the price-definition model that takes its criteria entity as given.
 * It reuses the model id as its component id and declares no separator sections.
 */
package com.meldavan.scm.zw.base.costingpricedef.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <p>
 * 描述：价格定义查询条件表单视图
 * </p>
 *
 */
public class CostingPriceDefQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CostingPriceDefQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

	private Logger logger = LoggerFactory.getLogger(CostingPriceDefQueryForm.class);
}
