/*
 * Detail form for one SuGoodsQtyInfo entity, bound to the given model id, which also becomes the
 * component id.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo;

public class SuGoodsQtyInfoForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuGoodsQtyInfoForm(SuGoodsQtyInfo suGoodsQtyInfo,String modelid) {
		super(suGoodsQtyInfo,modelid);
		setId(modelid);
	}
	/**
	 * Groups the form's fields under two sections, baseinfo and otherinfo.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo", "otherinfo"
		};
	}
}
