/*
 * The edit form for one NoDiscountGoods record, registered under the given model id. Its fields
 * are laid out under two separator sections, and it turns the base form's init flag off.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.nodiscountgoods.domain.NoDiscountGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NoDiscountGoodsForm
 * <p>NoDiscountGoods维护表单类</p>
 */
public class NoDiscountGoodsForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public NoDiscountGoodsForm(NoDiscountGoods noDiscountGoods, String modelId) {
		super(noDiscountGoods, modelId);
		// The form id is set to the same model id passed to the base class, so the id and the
		// model always agree.
		this.setId(modelId);
	}

	@Override
	public String[] getFormSeparators() {
		// Returns the two separator keys, in this order, that the base form groups its fields
		// under.
		return new String[] { "baseinfo", "otherinfo"};
	}

	@Override
	public boolean getInitFlag() {
		// Always answers false to the base form's init-flag check.
		return false;
	}
	private Logger logger= LoggerFactory.getLogger(NoDiscountGoodsForm.class);
	;
}
