/*
 * Edit form for one complaint record, laid out in baseinfo and otherinfo sections. Once usestatus
 * is 1, it makes the quality opinion read-only whenever a field's necessity is checked, then
 * defers to the default answer.
 */
package com.meldavan.scm.gsp.report.customeroption.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption;

/**
 * 客户投诉表单 - 页面定义
 *
 */
public class CustomerOptionForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public CustomerOptionForm(CustomerOption customerOption, String modelid) {
        super(customerOption, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] separators = new String[] { "baseinfo","otherinfo"};
        return separators;
    }
    
    @Override
    protected Boolean isFieldNecessary(String fieldName) {
    	Long usestatus =(Long) getPropertyValue("usestatus");
    	// A null status counts as 0, so new records keep the opinion editable.
    	usestatus = usestatus==null ? 0L :usestatus;
		// 质量部门已确认后不可再修改质量部门意见
		if(usestatus.longValue()==1L){
			canEditable("qtydeptadv", false);
		}
    	return super.isFieldNecessary(fieldName);
    }
    
}
