/*
 * Search form for supplier-change records, built on a record and a model id, with no separator
 * groups.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调供应商记录 SearchForm
 */
public class EntrySupplyerAlterRecordSearchForm extends EOTSearchForm {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;
	public EntrySupplyerAlterRecordSearchForm(EntrySupplyerAlterRecord entrySupplyerAlterRecord, String modelid) {
		// Only the entity goes to the superclass, so the model id reaches this form solely through
		// setId on the next line; the property and query forms pass it to super as well.
		super(entrySupplyerAlterRecord);
		setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(EntrySupplyerAlterRecordSearchForm.class);
}
