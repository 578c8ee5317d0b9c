/*
 * Search form bound to a control entity. Unlike the property and query forms, it does not pass the
 * model id to the superclass and uses it only as the form id; it declares no separators.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControl;

/**
 * 特殊商品控制查询Form
**/
public class SpecialGoodsControlSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SpecialGoodsControlSearchForm(SpecialGoodsControl specialGoodsControl, String modelid) {
		super(specialGoodsControl);
		this.setId(modelid);
	}

	@Override
    public String[] getFormSeparators() {
        return new String[]{ 		
		};
    }
}
