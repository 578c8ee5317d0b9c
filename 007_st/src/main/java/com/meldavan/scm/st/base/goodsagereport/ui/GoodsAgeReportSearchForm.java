/*
 * Search form for the goods-age report; unlike the other forms, only the domain goes to the parent
 * constructor and the model id is applied afterwards through setId.
 */
package com.meldavan.scm.st.base.goodsagereport.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.base.goodsagereport.domain.GoodsAgeReport;

public class GoodsAgeReportSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public GoodsAgeReportSearchForm(GoodsAgeReport domain,String modelid){
		super(domain);
		this.setId(modelid);
	}

	/**
	 * No section separators are declared for the search fields.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
