/*
 * Property form for editing one EntryCustomerAlterRecord, bound to the entity passed in and
 * identified by the model id.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * * 属性表单
 * 
 */
public class EntryCustomerAlterRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(EntryCustomerAlterRecordForm.class);
	
	public EntryCustomerAlterRecordForm(EntryCustomerAlterRecord entryCustomerAlterRecord,
			String modelid) {
		super(entryCustomerAlterRecord, modelid);
		// The form's id is set to the same model id given to the superclass, so the view and the
		// table form, which both pass "entryCustomerAlterRecord", get a form with that id.
		this.setId(modelid);
	}

	/**
	 * Two section keys in a fixed order; the query and search forms declare none.
	 */
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
}
