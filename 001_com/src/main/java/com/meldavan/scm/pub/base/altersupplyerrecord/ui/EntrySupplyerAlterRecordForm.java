/*
 * Property form that edits one supplier-change record. The constructor binds it to the given
 * entity and model id and also uses the model id as the form id, and getFormSeparators names two
 * groups, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调供应商记录 Form
 */
public class EntrySupplyerAlterRecordForm extends EOTForm {
	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;
	public EntrySupplyerAlterRecordForm(EntrySupplyerAlterRecord entrySupplyerAlterRecord, String modelid) {
		super(entrySupplyerAlterRecord, modelid);
		setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(EntrySupplyerAlterRecordForm.class);
}
