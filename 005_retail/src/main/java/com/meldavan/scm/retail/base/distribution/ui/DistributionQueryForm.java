/*
 * Query form built on a query entity. DistributionView.createQueryForm creates it with an empty
 * DistributionQuery and the distribution model id, and the form declares no field sections.
 */
package com.meldavan.scm.retail.base.distribution.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributionQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public DistributionQueryForm(EOTEntity queryList,String modelid) {
 		super(queryList ,modelid);
 		this.setId(modelid);
 	}

 	public String[] getFormSeparators(){
		return new String[] {};

	}
	
private Logger logger = LoggerFactory.getLogger(DistributionQueryForm.class);
}
