/*
 * Provides the advanced search form bound to a MatchareaSearch entity. It declares no layout
 * sections, and MatchareaView creates it with model id "matcharea".
 */
package com.meldavan.scm.pub.base.matcharea.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.matcharea.domain.Matcharea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 存储区组的高级查询表单
 * 
 */
public class MatchareaSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    /**
     * 表单布局
     */
    public String[] getFormSeparators() {
    	
    	return new String[] {
    	};
    }
    
	public MatchareaSearchForm(Matcharea matcharea, String modelid){
		// Only the entity is passed to the superclass; the model id is applied afterwards through
		// setId.
		super(matcharea);
	    this.setId(modelid);
	}
    
    private Logger logger = LoggerFactory.getLogger(MatchareaSearchForm.class);

}
