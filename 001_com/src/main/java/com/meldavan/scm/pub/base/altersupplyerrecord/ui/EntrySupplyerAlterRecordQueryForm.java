/*
 * Query form for supplier-change records, built on an EOTEntity query object and a model id that
 * also becomes the form id; it returns an empty separator array, so it declares no groups.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调供应商记录 QueryForm
 */
public class EntrySupplyerAlterRecordQueryForm extends EOTQueryForm {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;
	public EntrySupplyerAlterRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(EntrySupplyerAlterRecordQueryForm.class);
}
