/*
 * Criteria form for the "lpSuhighprice" model with no section separators; the view builds it over
 * an LpSuhighpriceQuery.
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpSuhighpriceQueryForm  extends  EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public LpSuhighpriceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
}
