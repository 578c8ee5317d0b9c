/*
 * Builds the edit form for a single Employee record that acts as a saler. The modelid serves as
 * both the model id and the component id, and the fields are grouped under two separators.
 */
package com.meldavan.scm.pub.base.saler.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;

/**
 * 业务员表单
 */
public class SalerForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public SalerForm(Employee saler,final String modelid) {
		super(saler, modelid);
		setId(modelid);
	}
	
    public String[] getFormSeparators() {
        return new String[]{"baseinfo"
        	, "otherinfo"
        };
    }
}
