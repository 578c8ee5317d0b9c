/*
 * Employee query panel built on the platform query form. It registers under the model id it is
 * given and has no section separators.
 */
package com.meldavan.scm.pub.base.employee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmployeeQueryForm extends EOTQueryForm {
  
	private static final long serialVersionUID = 1L;
	
	public EmployeeQueryForm(EOTEntity queryList, String modelid) {
        
        super(queryList, modelid);
        setId(modelid);
        
    }
    
    /**
     * An empty array lays out all query fields with no separator groups.
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }
	
    @SuppressWarnings("unused")
	private Logger logger  = LoggerFactory.getLogger(EmployeeQueryForm.class);
	

	
}
