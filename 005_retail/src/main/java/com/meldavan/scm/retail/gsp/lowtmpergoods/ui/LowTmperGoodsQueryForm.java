/*
 * Query form over a query entity; the model id is passed to the base class and also set as the
 * form id, and it defines no separator sections.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LowTmperGoodsQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public LowTmperGoodsQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}


	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
