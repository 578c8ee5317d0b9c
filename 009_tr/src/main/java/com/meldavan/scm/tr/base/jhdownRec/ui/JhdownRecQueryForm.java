/*
 * Query form for the same model that binds the given query entity, reuses the model id as its form
 * id, and declares no separator sections.
 */
package com.meldavan.scm.tr.base.jhdownRec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 运输管理-返厂签收清单表
 */
public class JhdownRecQueryForm extends EOTQueryForm
{

	private static final long serialVersionUID = 1L;
    public JhdownRecQueryForm(EOTEntity queryList,String modelid)
	  {
		super(queryList, modelid); 
	    setId(modelid);
	  }
	  public String[] getFormSeparators()
	  {
	    return new String[] { };
	  }
}
