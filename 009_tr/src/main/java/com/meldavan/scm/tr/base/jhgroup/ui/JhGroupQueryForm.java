/*
 * Query form for the group model that binds the given query entity, reuses the model id as its
 * form id, and declares no separator sections.
 */
package com.meldavan.scm.tr.base.jhgroup.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 发货打包表
 */
public class JhGroupQueryForm extends EOTQueryForm
{

	private static final long serialVersionUID = 1L;
    public JhGroupQueryForm(EOTEntity queryList,String modelid)
	  {
		super(queryList, modelid); 
	    setId(modelid);
	  }
	  public String[] getFormSeparators()
	  {
	    return new String[] { };
	  }
}
