/*
 * A search form for new-goods price inquiry records; only the entity goes to the parent
 * constructor, the model id becomes the form id, and the form is not split into blocks.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;

public class NewgoodsQuerypriceSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public NewgoodsQuerypriceSearchForm(NewgoodsQueryprice newgoodsQueryprice,String modelid) {
		super(newgoodsQueryprice);
		setId(modelid);
    }

	/**
	 * 分块，本表单不分块
	 */
    public String[] getFormSeparators() {
		return new String[]{};
	}
}
