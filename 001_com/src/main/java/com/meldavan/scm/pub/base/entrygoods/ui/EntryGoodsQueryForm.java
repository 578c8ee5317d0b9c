/*
 * Builds the query-condition form for goods entries. It hands the query entity and model id to
 * EOTQueryForm, uses the model id as its component id, and declares no section separators.
 */
package com.meldavan.scm.pub.base.entrygoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public EntryGoodsQueryForm(EOTEntity queryList, String modelId) {
		super(queryList, modelId);
		setId(modelId);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[] {};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(EntryGoodsQueryForm.class);
}
