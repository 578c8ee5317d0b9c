/*
 * Query form bound to a query entity under a model id that also becomes its id; it returns an
 * empty separator list.
 */
package com.meldavan.scm.pub.base.confrecmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ConfRecQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ConfRecQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		
		return new String[] { 
			};
	}

}
