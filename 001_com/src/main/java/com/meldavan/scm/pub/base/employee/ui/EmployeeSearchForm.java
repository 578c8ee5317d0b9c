/*
 * Employee search panel. The base search form receives only the entity, and the model id is
 * applied afterwards through setId.
 */
package com.meldavan.scm.pub.base.employee.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmployeeSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public EmployeeSearchForm(Employee employee,
			String modelid) {
        
        super(employee);
        setId(modelid);
        
    }

    /**
     * No separators, so all search fields form a single group.
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }
	
  
    @SuppressWarnings("unused")
	private Logger logger  = LoggerFactory.getLogger(EmployeeSearchForm.class);
}
