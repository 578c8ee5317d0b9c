/*
 * Edit form for a single visit record, laid out on the tabs baseinfo and otherinfo. The opinion
 * fields are locked according to how far the record has gone through sign-off.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord;

public class UserVisitRecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public UserVisitRecordForm(UserVisitRecord userVisitRecord, String modelid) {
		super(userVisitRecord, modelid);
		this.setId(modelid);
	}

	/**
	 * 指定界面各个页签的名称
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * A null status counts as 0 and leaves every opinion editable. Status 1 locks the business
	 * opinion, and status 2 locks both the business and quality opinions. Status 3 locks nothing
	 * here. The locking runs as a side effect each time the base form asks whether a field is
	 * required.
	 */
	protected Boolean isFieldNecessary(String propertyName) {
		Long usestatus = (Long) getPropertyValue("usestatus");
		if (usestatus == null)
			usestatus = Long.valueOf(0L);
		if (usestatus.longValue() == 1L){
			
				this.canEditable("workdeptadvice", false);
			
		}else if(usestatus.longValue() == 2L){
			this.canEditable("workdeptadvice", false);
			
			this.canEditable("qualitydeptadvice", false);	
		}		
		return super.isFieldNecessary(propertyName);
	}
}
