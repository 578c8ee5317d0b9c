/*
 * Query form for detail records that takes its id from the model id and returns an empty list of
 * section separators.
 */
package com.meldavan.scm.pub.base.confrecmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ConfRecdtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ConfRecdtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		
		return new String[] { 
			};
	}

}
