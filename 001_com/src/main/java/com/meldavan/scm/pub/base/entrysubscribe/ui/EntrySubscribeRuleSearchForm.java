/*
 * Search form that the view creates around an empty EntrySubscribeRuleSearch, declaring no section
 * keys.
 */
package com.meldavan.scm.pub.base.entrysubscribe.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySubscribeRuleSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public EntrySubscribeRuleSearchForm(EntrySubscribeRule entrySubscribeRule, String modelid) {
		// The base constructor takes only the entity, so the model id is applied separately as the
		// form id.
		super(entrySubscribeRule);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(EntrySubscribeRuleSearchForm.class);
}
