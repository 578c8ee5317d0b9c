/*
 * Query form for AreaSaler searches; an empty separator array shows its fields without section
 * breaks.
 */
package com.meldavan.scm.sa.base.areasaler.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AreaSalerQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public AreaSalerQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,  modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[]{};
	}
	
		
}
