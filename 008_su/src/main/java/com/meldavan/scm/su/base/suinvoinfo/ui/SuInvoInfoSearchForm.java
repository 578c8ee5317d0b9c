/*
 * Search form for invoice rows. The model id becomes its id but is not passed to the parent
 * constructor, and no form sections are declared.
 */
package com.meldavan.scm.su.base.suinvoinfo.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfo;

public class SuInvoInfoSearchForm  extends EOTSearchForm{
	 


	private static final long serialVersionUID = 1L;

	public SuInvoInfoSearchForm(SuInvoInfo suInvoInfo, String modelid) {
		super(suInvoInfo);
		 setId(modelid);
	}
 


	public String[] getFormSeparators(){
		return new String[]{};
	}
}
