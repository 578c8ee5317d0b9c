/*
 * Property form for editing one Distribution master record. The model id is used both for the base
 * form and as this form's id, and the fields are split into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.base.distribution.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.distribution.domain.Distribution;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributionForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public DistributionForm(com.meldavan.scm.retail.base.distribution.domain.Distribution distribution,String modelid) {
 		super(distribution ,modelid);
 		setId(modelid);
 	}

 	public String[] getFormSeparators(){
		
		return new String[] {"baseinfo","otherinfo"};

	}
	
private Logger logger = LoggerFactory.getLogger(DistributionForm.class);
}
