/*
 * Query form for InvnewDtl built on a query entity and model id; it declares no section
 * separators.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvnewDtlQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;

	/** constructor  */
	public  InvnewDtlQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}

	/**
	 * An empty array puts all query fields in one section.
	 */
	public  String[] getFormSeparators( ){
		return new String[]{}; 
	}

}
