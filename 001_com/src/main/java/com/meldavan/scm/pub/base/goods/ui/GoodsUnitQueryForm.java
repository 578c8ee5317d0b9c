/*
 * Query form for goods units; its id is the model id, and it declares no layout sections.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsUnitQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public GoodsUnitQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}	


}
