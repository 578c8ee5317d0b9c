/*
 * Search form for ExcelInputSales built from the entity alone. The modelid serves only as the
 * form's id, and the form has no section separators.
 */
package com.meldavan.scm.sa.base.excelinputsales.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSales;

public class ExcelInputSalesSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
	public ExcelInputSalesSearchForm(ExcelInputSales excelInputSales,String modelid) {
		super(excelInputSales);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

}
