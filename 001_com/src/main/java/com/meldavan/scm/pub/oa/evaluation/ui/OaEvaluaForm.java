/*
 * Edit form for one evaluation record, laid out in the two sections that getFormSeparators names,
 * which keeps the department fields in step with the chosen employee.
 */
package com.meldavan.scm.pub.oa.evaluation.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua;

public class OaEvaluaForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public OaEvaluaForm(OaEvalua oaEvalua,String modelid) {
		super(oaEvalua,modelid);
        this.setId(modelid);
	}

	 public String[] getFormSeparators() {
		 return new String[] { "baseinfo", "otherinfo"};
	 }

	@Override
	public void onValueChanged(String propertyName, Object value,
	Object oldValue) {
		// When the employee code changes, deptid and dept are written through the silent setter
		// before the superclass handles the change.
		if(propertyName.equals("employee.opcode")){
	    	Employee employee = (Employee)getPropertyValue("employee");
    		Long employeeid = (Long)getPropertyValue("employeeid");
			setPropertyValueSilent("deptid",employeeid );
			setPropertyValueSilent("dept",employee.getDept() );
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

}
