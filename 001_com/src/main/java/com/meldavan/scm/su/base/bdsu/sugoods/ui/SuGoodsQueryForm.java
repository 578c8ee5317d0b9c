/*
 * Query form for searching goods, bound to the given query entity and model id, with no section
 * separators.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuGoodsQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public SuGoodsQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[0];
	}

}
