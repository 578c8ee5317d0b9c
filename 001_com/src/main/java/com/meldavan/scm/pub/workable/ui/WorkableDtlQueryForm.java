/*
 * Query form for workable details. It binds to the criteria entity passed in, uses the model id as
 * its id, and declares no separators.
 */
package com.meldavan.scm.pub.workable.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class WorkableDtlQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    
    public WorkableDtlQueryForm(EOTEntity queryList, String modelid){
    	super(queryList,modelid);
    	setId(modelid);
    }
    
    public String[] getFormSeparators(){
    	String[] separators=new String[]{};
    	return separators;
    }
}
