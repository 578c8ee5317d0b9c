/*
 * Query form for template detail rows, bound to the given query entity under the model id, with no
 * section separators.
 */
package com.meldavan.scm.pub.goodstemplate.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsTemplateDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public GoodsTemplateDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);		
	}
	public String[] getFormSeparators() { 
		return new String[] {  };
	}  
}
