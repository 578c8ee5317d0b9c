/*
 * Edit form bound to one JhdownRec and a model id; the model id also becomes the form's id, and
 * the fields are split under two separators, "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.tr.base.jhdownRec.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.jhdownRec.domain.JhdownRec;

/**
 * 运输管理-返厂签收清单表
 */
public class JhdownRecForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

	public JhdownRecForm(JhdownRec jhdownRec,String modelid)
	  {
		super(jhdownRec, modelid);
	    setId(modelid);
	  }


	  public String[] getFormSeparators()
	  { 
	    return new String[] { "baseinfo","otherinfo" };
	  }

}
