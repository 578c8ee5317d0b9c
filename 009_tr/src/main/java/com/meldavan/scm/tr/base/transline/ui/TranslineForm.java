/*
 * Detail form for one Transline entity. It is split into two sections, and when the line name is
 * edited it routes the new value to the opcode column.
 */
package com.meldavan.scm.tr.base.transline.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.transline.domain.Transline;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslineForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public TranslineForm(Transline domain, String modelid) {
		super(domain, modelid);
		setId(modelid);
	}
	
	/**
	 * Names the two sections the form is divided into, in order: baseinfo, then otherinfo.
	 */
	public String[] getFormSeparators() {
		String[] formXml = {"baseinfo","otherinfo"};
		return formXml;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A change to translinename is passed to setFirstCodeToColumn with target translineopcode
		// and skips the default handling; every other property goes to the superclass.
		// propertyName must be non-null, since equals is called on it.
		if(propertyName.equals("translinename")) {
			setFirstCodeToColumn(value, "translineopcode");
		}else{
			super.onValueChanged(propertyName, value, oldValue);
		}		
	}
	
	/**
	 * Returns false for every instance.
	 */
	public boolean getInitFlag(){
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(TranslineForm.class);
}
