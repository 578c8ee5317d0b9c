/*
 * Query form for the workable document list. It binds to the criteria entity passed in, uses the
 * model id as its id, and declares no separators.
 */
package com.meldavan.scm.pub.workable.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class WorkableDocQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    
    public WorkableDocQueryForm(EOTEntity queryList, String modelid){
    	super(queryList,modelid);
    	setId(modelid);
    }
    
    public String[] getFormSeparators(){
    	String[] separators=new String[]{};
    	return separators;
    }
}
