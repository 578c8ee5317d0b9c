/*
 * Query form for control records that passes the query entity and model id to EOTQueryForm, reuses
 * the model id as its form id, and returns an empty separator list.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 特殊商品控制查询Form
**/
public class SpecialGoodsControlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	/**
	 * 构造函数
	 * 
	 * @param queryList列表
	 * @param modelid表单标识
	 */
	public SpecialGoodsControlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
    public String[] getFormSeparators() {
        return new String[]{ 		
		};
    }
}
