/*
 * Property form for one GoodsAccount record, built on the entity instance and model id passed in.
 */
package com.meldavan.scm.st.base.goodsStAccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccount;

/**
 * 
 * <p>
 * Title：商品
 * </p>
 * 
 * <p>
 * Description： 商品
 * </p>
 */
public class GoodsStAccountForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GoodsStAccountForm(GoodsAccount goodsAccount, String modelid) {
		super(goodsAccount, modelid);
		// The model id also becomes the form id, so passing "goodsStAccount" gives a form with
		// that id.
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };

	}

}
