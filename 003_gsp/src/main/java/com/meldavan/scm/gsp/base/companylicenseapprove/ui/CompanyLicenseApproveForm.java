/*
 * Defines the single-record form for a company licence approval entity. It passes the entity and
 * model id to the EOTForm base and reuses the model id as the component id. Fields are grouped
 * under two separators and laid out by a table builder, and any property whose name begins with
 * "diff_" spans three columns.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseApproveForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	
	
	public CompanyLicenseApproveForm(CompanyLicenseApprove companyLicenseApprove,String modelid){
		super(companyLicenseApprove,modelid);	
		this.setId(modelid);	
		
	}
	
	
	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo","otherinfo" 
		};
	}
	
	
	@Override
	public String getPropertyAttributes(String property) {
		// The property must be non-null. For example "diff_licensename" gets the three-column,
		// left-aligned layout, and "licensename" gets an empty attribute string.
		if(property.startsWith("diff_")){
			return "colSpan=3 align=left";
		}
		return "";
	}

	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(),this, 1);
	}
	
	/**
	 * These properties are listed for first display; the entries run from the company id and name
	 * to its customer and supplier flags.
	 */
	public String[] getShowFirstColumns() {
		return new String[]{
				"company.companyid",
				"company.companyname",
				"licensename",
				"company.customflag",
				"company.supplyerflag",
				
		};
	}
	
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseApproveForm.class);
}
