/*
 * Edit form for an assignment header in baseinfo and otherinfo sections that keeps the executing
 * department in step with the chosen executor.
 */
package com.meldavan.scm.pub.oa.assign.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.assign.domain.OaAssign;

public class OaAssignForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OaAssignForm(OaAssign oaAssign, String modelid) {
		super(oaAssign, modelid);
		this.setId(modelid);
	}
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
    
    	// An empty executor code reopens the department field. A chosen executor locks the field
    	// and copies that employee's department id and name through the silent setter.
    	if(propertyName.equals("executor.opcode")){
    		String executoropcode=(String) getPropertyValue("executor.opcode");
    		if(executoropcode==null){
    			canEditable("executedept.opcode", true);
    		}else{
    			canEditable("executedept.opcode", false);
    			Employee  executor=(Employee) this.getPropertyValue("executor");
    			Long executorid=(Long) this.getPropertyValue("executorid");
    			this.setPropertyValueSilent("executedeptid", executor.getDeptid());
    			this.setPropertyValueSilent("executedept", executor.getDept());
    			}
    	}
    	super.onValueChanged(propertyName, value, oldValue);
    }
    
}
