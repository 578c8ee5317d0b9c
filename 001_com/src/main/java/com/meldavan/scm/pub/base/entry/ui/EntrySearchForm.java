/*
 * Search bar form for Entry: only the delegate reaches the EOTSearchForm base, so the model id
 * serves only as the component id, and the separator list is empty.
 */
package com.meldavan.scm.pub.base.entry.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上面的搜索条
 * 
 */
public class EntrySearchForm extends EOTSearchForm{
	
	private static final long serialVersionUID = 1L;
	
	public EntrySearchForm(Entry delegate, String modelid) {
		super(delegate);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{ };
	}

	private Logger logger = LoggerFactory.getLogger(EntrySearchForm.class);
}
