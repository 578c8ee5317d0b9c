/*
 * Search form bound to a search entity; the view creates it with a fresh
 * EntryCustomerAlterRecordSearch and the shared model id.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * * 搜索表单
 * 
 */
public class EntryCustomerAlterRecordSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(EntryCustomerAlterRecordSearchForm.class);
	
	public EntryCustomerAlterRecordSearchForm(EntryCustomerAlterRecord entryCustomerAlterRecord,
			String modelid) {
		// Unlike the other forms, only the entity reaches the superclass, and the model id is
		// applied solely through setId.
		super(entryCustomerAlterRecord);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{};
	}
}
