/*
 * Property form for a single suggestion, split into baseinfo and otherinfo sections, that keeps
 * the author fields in step with the anonymity flag.
 */
package com.meldavan.scm.pub.oa.suggest.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.suggest.domain.Suggest;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

public class SuggestForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuggestForm(Suggest suggest,String modelid){
		super(suggest,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
	
		return new String[]{"baseinfo","otherinfo"};
	}
	
	/**
	 * When isanonymous becomes 0 the employee and department fields are filled from the logged-in
	 * user. When it becomes 1 they are reset. The super call runs afterwards for every property.
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// The new Suggest only holds the flag while it is read back, and it is never returned or
		// stored.
		Suggest suggest = new Suggest();
		if (propertyName.equals("isanonymous")) {
			suggest.setIsanonymous((Long) getPropertyValue("isanonymous"));
			Long isanonymous = suggest.getIsanonymous();
			if (isanonymous.equals(0L)) {
				setPropertyValue("employeeid", ErpClientUserManager.getEmployee().getEmployeeId());
				setPropertyValue("deptid",ErpClientUserManager.getDept().getDeptId());		
				setPropertyValue("employee", ErpClientUserManager.getEmployee());
				setPropertyValue("dept", ErpClientUserManager.getDept());
			} else if (isanonymous.equals(1L)) {
				resetProperty("employee");
				resetProperty("dept");
				resetProperty("employeeid");
				resetProperty("deptid");
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
}
