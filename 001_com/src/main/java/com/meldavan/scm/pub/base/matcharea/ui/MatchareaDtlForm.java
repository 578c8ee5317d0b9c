/*
 * Provides the property form for a single storage-area detail row, laid out in two sections.
 */
package com.meldavan.scm.pub.base.matcharea.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.matcharea.domain.MatchareaDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 存储区详细的表单
 *
 */
public class MatchareaDtlForm extends EOTForm {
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
    
	public MatchareaDtlForm(MatchareaDtl matchareaDtl, String modelid){
	    super(matchareaDtl, modelid);
	    // The form id is set to the model id, which MatchareaTableForm passes as "matchareaDtl".
	    this.setId(modelid);
	}
    
    private Logger logger = LoggerFactory.getLogger(MatchareaDtlForm.class);

}
