/*
 * Form of SelectPointDialog over a SelectPoint (the point selection standard).
 */
package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.SelectPoint;

/** 选择配送点 */
public class SelectPointForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SelectPointForm(SelectPoint selectPoint, String modelid) {
		super(selectPoint, modelid);
		setId(modelid);
	}
}
