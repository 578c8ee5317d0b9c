/*
 * Edit form bound to one JhGroup and a model id; the model id also becomes the form id, and the
 * fields are split under "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.tr.base.jhgroup.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;

/**
 * 发货打包表
 */
public class JhGroupForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

	public JhGroupForm(JhGroup jhGroup,String modelid)
	  {
		super(jhGroup, modelid);
	    setId(modelid);
	  }


	  public String[] getFormSeparators()
	  { 
	    return new String[] { "baseinfo","otherinfo" };
	  }

}
