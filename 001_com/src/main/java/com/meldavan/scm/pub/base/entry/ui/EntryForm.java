/*
 * Property form for a single Entry: the Entry and model id go to the EOTForm base, the model id
 * also becomes the component id, and two separator names are reported.
 */
package com.meldavan.scm.pub.base.entry.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 主档上下放
 * 
 */
public class EntryForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;

	public EntryForm(Entry delegate, String modelid) {
		super(delegate, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		// Reports two separators in this order: baseinfo first, then otherinfo.
		return new String[]{ "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(EntryForm.class);
	
}
