/*
 * Query form built on whatever EOTEntity holds the criteria, such as SuPriceInfoQuery. It takes
 * modelid as its id and declares no separators.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuPriceInfoQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuPriceInfoQueryForm(  EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		 setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
