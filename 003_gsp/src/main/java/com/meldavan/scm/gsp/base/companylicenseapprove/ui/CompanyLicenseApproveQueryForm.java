/*
 * Query form for the approval model; it forwards the query entity and model id to EOTQueryForm and
 * uses the model id as the component id.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseApproveQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public CompanyLicenseApproveQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);	
		this.setId(modelid);	
	}
	
	public String[] getFormSeparators() {
		// Returns an empty array rather than null, so no separator groups are declared.
		return new String[] {
				 
		};
	}
	
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseApproveQueryForm.class);
}
