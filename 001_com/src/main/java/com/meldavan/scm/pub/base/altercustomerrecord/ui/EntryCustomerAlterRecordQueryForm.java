/*
 * Query form built over any EOTEntity, which is passed to the superclass together with the model
 * id; the model id also becomes the form's id.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * * 查询表单
 * 
 */
public class EntryCustomerAlterRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(EntryCustomerAlterRecordQueryForm.class);
	
	public EntryCustomerAlterRecordQueryForm(EOTEntity queryList,
			String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		// An empty array means this form declares no section separators, unlike the property form,
		// which declares two.
		return new String[]{};
	}
}
