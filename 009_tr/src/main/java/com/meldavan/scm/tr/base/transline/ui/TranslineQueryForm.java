/*
 * Query form for the transline module that binds the given entity and uses the form id as its
 * component id.
 */
package com.meldavan.scm.tr.base.transline.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslineQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public TranslineQueryForm(EOTEntity queryList, String formid) {
		super(queryList, formid);
		setId(formid);
	}

	
	/**
	 * The empty array means this query form declares no separate sections.
	 */
	public String[] getFormSeparators() {
		String[] arr={};
		return arr;
	}
	
	private Logger logger = LoggerFactory.getLogger(TranslineQueryForm.class);
}
