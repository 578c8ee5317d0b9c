/*
 * Edit form for one SaBlurPres entity that uses its model id as the form id, groups fields under
 * baseinfo and otherinfo, and reports false from getInitFlag.
 */
package com.meldavan.scm.sa.base.sablurpres.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sablurpres.domain.SaBlurPres;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模糊词界面
*/

public class SaBlurPresForm extends EOTForm{

	
	private static final long serialVersionUID = 1L;

	public SaBlurPresForm(SaBlurPres saBlurPres, String modelid) {
		super(saBlurPres, modelid);
		setId(modelid);
	}
	/**
	 * Sections are returned in display order, baseinfo then otherinfo, as a new array on every
	 * call.
	 */
	public String[] getFormSeparators() {	
		return new String[] { "baseinfo", "otherinfo" };			
	}
	
	/**
	 * This method always returns false.
	 */
	public boolean getInitFlag() {	
		return false;			
	}
	
	private Logger logger = LoggerFactory.getLogger(SaBlurPresForm.class);
	
}
