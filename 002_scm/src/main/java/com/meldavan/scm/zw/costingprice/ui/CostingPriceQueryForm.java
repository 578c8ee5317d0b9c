/*
 * Search form built on a CostingPriceQuery, using the model id as its unique id and declaring no
 * separator groups.
 */
package com.meldavan.scm.zw.costingprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询主类
 *
 */
public class CostingPriceQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public CostingPriceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// 设定唯一ID
        setId(modelid);
	}
	public String [] getFormSeparators(){
		// With an empty array, all query fields appear without section breaks.
		return new String[]{};
	}

    private Logger logger = LoggerFactory.getLogger(CostingPriceQueryForm.class);   // 日志记录
}
