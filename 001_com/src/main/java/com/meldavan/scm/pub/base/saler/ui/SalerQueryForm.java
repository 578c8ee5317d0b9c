/*
 * Builds the query form over the EOTEntity query object it is given, using the modelid as its id.
 * It returns no separators, so its fields are not split into groups.
 */
package com.meldavan.scm.pub.base.saler.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 业务员查询表单
 */
public class SalerQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SalerQueryForm(EOTEntity queryList, final String modelid) {
        super(queryList, modelid);
        setId(modelid);  
    } 
	
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
