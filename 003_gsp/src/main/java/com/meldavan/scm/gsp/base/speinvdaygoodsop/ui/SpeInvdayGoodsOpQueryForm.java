/*
 * Query form for near-expiry goods records, identified by the model id and declaring no section
 * separators.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpeInvdayGoodsOpQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;

	/**
	 * The model id is passed to the parent and also set as the form id.
	 */
	public SpeInvdayGoodsOpQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}
	 
	public String[] getFormSeparators() {
		return new String[] { };
	}
	
	private Logger logger = LoggerFactory.getLogger(SpeInvdayGoodsOpQueryForm.class);
}
