/*
 * Query form for items, bound to the given query entity and model id, with no section separators.
 */
package com.meldavan.scm.pub.base.item.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ItemQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public ItemQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	
}
