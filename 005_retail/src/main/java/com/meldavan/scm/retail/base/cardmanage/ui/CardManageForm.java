/*
 * Edit form for one CardManage entity under the given model id, with its fields split into a
 * "baseinfo" group and an "otherinfo" group.
 */
package com.meldavan.scm.retail.base.cardmanage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.cardmanage.domain.CardManage;

public class CardManageForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public CardManageForm(CardManage cardManage, String modelid) {
		super(cardManage, modelid);
		setId(modelid);
	}

	// 编辑窗口的分组名称
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
