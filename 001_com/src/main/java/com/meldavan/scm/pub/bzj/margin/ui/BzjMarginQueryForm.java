/*
 * Query form for margin records. It binds the given query entity under the model id and returns no
 * section separators, so all fields share one block.
 */
package com.meldavan.scm.pub.bzj.margin.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class BzjMarginQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public BzjMarginQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[0];
	}
}
