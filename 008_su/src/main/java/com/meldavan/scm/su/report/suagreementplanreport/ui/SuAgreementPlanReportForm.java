/*
 * Detail form for one agreement plan report row: it binds the entity under the model id, groups
 * its fields into two sections, and names no property as editable.
 */
package com.meldavan.scm.su.report.suagreementplanreport.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReport;

public class SuAgreementPlanReportForm extends EOTForm { 
	
private static final long serialVersionUID = 1L; 

 public SuAgreementPlanReportForm(SuAgreementPlanReport suAgreementPlanReport, String modelid) {
  super(suAgreementPlanReport,modelid);
  setId(modelid); 
  }

 public String[] getFormSeparators(){ 
	 return new String[]{"baseinfo","otherinfo"}; 
	 } 


/**
 * Returns an empty list of editable property names, so no field is named as editable.
 */
@Override
protected String getEditablePropertyNames() {
	return ""; 
	}	
			

}
