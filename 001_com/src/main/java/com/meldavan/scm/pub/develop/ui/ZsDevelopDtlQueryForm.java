/*
 * Query form for development-detail searches, built on the given query entity with the model id
 * reused as form id and no section separators.
 */
package com.meldavan.scm.pub.develop.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ZsDevelopDtlQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	
	public ZsDevelopDtlQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}

    public String[] getFormSeparators() {
        return new String[] {};
    }
}
