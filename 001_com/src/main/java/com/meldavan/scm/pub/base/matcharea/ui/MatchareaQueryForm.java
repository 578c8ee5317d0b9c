/*
 * Provides the query form bound to a MatchareaQuery entity. It declares no layout sections, and
 * MatchareaView creates it with model id "matcharea".
 */
package com.meldavan.scm.pub.base.matcharea.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /**
  * 存储区组查询表单
  * 
  */
 public class MatchareaQueryForm extends EOTQueryForm {
     private static final long serialVersionUID = 1L;
 
     /**
      * 表单布局
      */
     public String[] getFormSeparators() {
     	// An empty array means this form declares no section separators.
     	return new String[] {
     	};
     }
     
 	public MatchareaQueryForm(EOTEntity queryList, String modelid){
 		super(queryList, modelid);
 	    // The form id is taken from the model id supplied by MatchareaView.
 	    this.setId(modelid);
 	}
 
 	private Logger logger = LoggerFactory.getLogger(MatchareaQueryForm.class);

 }
