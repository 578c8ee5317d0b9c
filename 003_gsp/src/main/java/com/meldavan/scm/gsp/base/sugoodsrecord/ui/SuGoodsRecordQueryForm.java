/*
 * Query form for the su-goods-record list, built from a query entity and the model id, which it
 * also takes as its id. It returns no separators, so its fields form one undivided block.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* <p><strong>查询表单</strong></p>
 */
public class SuGoodsRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SuGoodsRecordQueryForm(
			EOTEntity queryList, String modelid
	) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};//可根据用途自定义
	}

	private Logger logger = LoggerFactory.getLogger(SuGoodsRecordQueryForm.class);

}
