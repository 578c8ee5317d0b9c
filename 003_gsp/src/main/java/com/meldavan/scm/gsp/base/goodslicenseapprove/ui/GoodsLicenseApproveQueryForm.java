/*
 * Query form for approval records, bound to the given query entity and model id, with no section
 * separators.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseApproveQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public GoodsLicenseApproveQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		// An empty array means the query fields are not split into sections.
		return new String[0];
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsLicenseApproveQueryForm.class);
}
