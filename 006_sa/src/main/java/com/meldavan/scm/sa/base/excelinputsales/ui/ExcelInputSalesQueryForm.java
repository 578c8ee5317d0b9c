/*
 * Query form for ExcelInputSales lists, built from the given entity and modelid, with modelid as
 * its id and no section separators.
 */
package com.meldavan.scm.sa.base.excelinputsales.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ExcelInputSalesQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ExcelInputSalesQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
}
