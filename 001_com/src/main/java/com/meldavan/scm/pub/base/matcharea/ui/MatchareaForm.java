/*
 * Provides the property form for a storage-area group, laid out in two sections. It is used by
 * MatchareaView and MatchareaTableForm with model id "matcharea".
 */
package com.meldavan.scm.pub.base.matcharea.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.matcharea.domain.Matcharea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 存储区组的表单
 * 
 */
public class MatchareaForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    /**
     * 表单布局
     */
    public String[] getFormSeparators() {
    	
    	// Section names are returned in display order.
    	return new String[] {
    		"baseinfo", "otherinfo"
    	};
    }
    
	public MatchareaForm(Matcharea matcharea, String modelid){
	    super(matcharea, modelid);
	    // The form id takes the model id passed by the caller, which here is always "matcharea".
	    this.setId(modelid);
	}
    
    private Logger logger = LoggerFactory.getLogger(MatchareaForm.class);

}
