/*
 * Property form for a single LowTmperGoods entity. The model id is passed to the base class and
 * also set as the form id. The form is split into baseinfo and otherinfo sections and returns an
 * empty editable-property string.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods;

public class LowTmperGoodsForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public LowTmperGoodsForm(LowTmperGoods lowTmperGoods, String modelid) {
		super(lowTmperGoods, modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	@Override
	protected String getEditablePropertyNames() {
		return "";
	}


}
