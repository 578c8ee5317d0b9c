/*
 * Search form over a BusiStatusQuery probe with no separators; unlike the other forms, the model
 * id reaches only setId, not the base constructor.
 */
package com.meldavan.scm.pub.base.busistatusquery.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;

public class BusiStatusQuerySearchForm extends EOTSearchForm {    
private static final long serialVersionUID = 1L;
	public BusiStatusQuerySearchForm(BusiStatusQuery busiStatusQuery,
			String modelid) {
		super(busiStatusQuery);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
