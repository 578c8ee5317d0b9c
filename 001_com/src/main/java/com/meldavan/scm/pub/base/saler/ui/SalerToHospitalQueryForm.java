/*
 * Builds the query form for saler-to-hospital rows around the given query entity, using the
 * modelid as its id. It defines no separators.
 */
package com.meldavan.scm.pub.base.saler.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 业务员医院分配查询表单
 */
public class SalerToHospitalQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SalerToHospitalQueryForm(EOTEntity queryList, final String modelid) {
        super(queryList, modelid);
        setId(modelid);  
    } 
	
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
