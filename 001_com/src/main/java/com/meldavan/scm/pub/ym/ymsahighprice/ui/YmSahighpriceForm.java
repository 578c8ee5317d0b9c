/*
 * Property form for one YmSahighprice record, bound to the given model id, with its fields grouped
 * under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice;

public class YmSahighpriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public YmSahighpriceForm(YmSahighprice ymSahighprice, String modelid) {
		super(ymSahighprice, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		String[] groupNames = { "baseinfo", "otherinfo" };
		return groupNames;

	}

}
