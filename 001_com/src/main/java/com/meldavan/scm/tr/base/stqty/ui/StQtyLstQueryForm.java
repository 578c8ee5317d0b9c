/*
 * Query form for searching StQtyLst records, built on the given query entity, with the model id as
 * its component id.
 */
package com.meldavan.scm.tr.base.stqty.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 即时库存
 */

public class StQtyLstQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public StQtyLstQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		// An empty array, so this form declares no sections.
		String[] seprators=new String[]{};		
		return seprators;
	}
	
	private Logger logger=LoggerFactory.getLogger(StQtyLstQueryForm.class);
	
}
