/*
 * Edit form for a single GoodsAgeReport, bound to the given domain object, with the model id
 * passed to the parent and reused as the component id.
 */
package com.meldavan.scm.st.base.goodsagereport.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.base.goodsagereport.domain.GoodsAgeReport;

public class GoodsAgeReportForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;

	public GoodsAgeReportForm(GoodsAgeReport domain,String modelid){
		super(domain,modelid);
		this.setId(modelid);
	}

	/**
	 * Returns the section keys baseinfo and otherinfo, in that order, which group the form's
	 * fields.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
