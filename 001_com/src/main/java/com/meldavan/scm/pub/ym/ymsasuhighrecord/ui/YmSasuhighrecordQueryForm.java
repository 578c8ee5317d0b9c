/*
 * Query form for YmSasuhighrecord lookups, identified by the given model id and drawn with no
 * section separators.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class YmSasuhighrecordQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public YmSasuhighrecordQueryForm(EOTEntity entity, String modelid) {
		super(entity, modelid);  
		
		this.setId(modelid);
					
	}
	public String[] getFormSeparators(){
		return new String[]{};
	}
}
