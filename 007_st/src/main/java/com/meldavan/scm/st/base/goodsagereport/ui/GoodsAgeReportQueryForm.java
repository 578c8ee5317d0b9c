/*
 * Query form for the goods-age report that binds any entity it is given and takes the model id as
 * its component id.
 */
package com.meldavan.scm.st.base.goodsagereport.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsAgeReportQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public GoodsAgeReportQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}

	/**
	 * An empty array gives the query fields no section separators.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
