/*
 * Query form for sales policy lists, built by SapolicyView on a SapolicyQuery entity, and laid out
 * with no field groups.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SapolicyQueryForm extends EOTQueryForm {
	
	
	private static final long serialVersionUID = 1L;		
	
	
	public SapolicyQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}	
	
	public String[] getFormSeparators(){

		return new String[]{
		
       };
		
		
	}
}
