/*
 * Builds the search form for goods entries. The parent constructor takes only the entity, so the
 * model id is applied afterwards through setId. The form declares no section separators.
 */
package com.meldavan.scm.pub.base.entrygoods.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public EntryGoodsSearchForm(EntryGoods entryGoods, String modelId) {
		super(entryGoods);
		setId(modelId);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[] {};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(EntryGoodsSearchForm.class);
}
