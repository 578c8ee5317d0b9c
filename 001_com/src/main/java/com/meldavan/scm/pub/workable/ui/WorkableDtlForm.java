/*
 * Edit form for a WorkableDtl that uses the model id as its id and splits fields into baseinfo and
 * otherinfo sections.
 */
package com.meldavan.scm.pub.workable.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.workable.domain.WorkableDtl;

public class WorkableDtlForm extends EOTForm{
    private static final long serialVersionUID = 1L;
    
    public WorkableDtlForm(WorkableDtl WorkableDtl, String modelid) {
    	super(WorkableDtl, modelid);
    	setId(modelid );
    }
    
    public String[] getFormSeparators(){
    	String[] separators=new String[]{"baseinfo","otherinfo"};
    	return separators;
    }
    
}
