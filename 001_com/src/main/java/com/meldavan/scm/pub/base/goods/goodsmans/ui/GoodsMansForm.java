/*
 * Edit form for a GoodsMans entity that uses modelid both as its model id and as its component id,
 * with its fields split into a baseinfo section and an otherinfo section.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans;

public class GoodsMansForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GoodsMansForm(GoodsMans goodsMans, String modelid) {
		super(goodsMans, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		String[] fn1 = { "baseinfo", "otherinfo" };
		return fn1;
	}

}
