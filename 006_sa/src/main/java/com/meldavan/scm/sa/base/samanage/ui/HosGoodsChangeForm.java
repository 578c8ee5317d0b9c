/*
 * Edit form for a HosGoodsChange entity, registered under the given model id, with its fields
 * grouped into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.samanage.domain.HosGoodsChange;

/**
 * Purpose:医院商品变更申请相关明细编辑表单类～
 */
public class HosGoodsChangeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public HosGoodsChangeForm(HosGoodsChange hosGoodsChange, String modelid) {
		super(hosGoodsChange, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}
}
