/*
 * Search form for the master list, built by DistributionView.createSearchForm. The model id is
 * passed only to setId and not to the base constructor, and no field sections are declared.
 */
package com.meldavan.scm.retail.base.distribution.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.distribution.domain.Distribution;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributionSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public DistributionSearchForm(com.meldavan.scm.retail.base.distribution.domain.Distribution distribution,String modelid) {
		super(distribution);

 		setId(modelid);
 	}

 	public String[] getFormSeparators(){
		return new String[] {};

	}
	
private Logger logger = LoggerFactory.getLogger(DistributionSearchForm.class);
}
