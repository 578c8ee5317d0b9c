/*
 * Property form for editing one EntrySubscribeRule header; both the rule table form and the view
 * build it with an empty rule and the model id entrySubscribeRule.
 */
package com.meldavan.scm.pub.base.entrysubscribe.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySubscribeRuleForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public EntrySubscribeRuleForm(EntrySubscribeRule entrySubscribeRule, String modelid) {
		super(entrySubscribeRule, modelid);
		setId(modelid);
	}

	/**
	 * Same two section keys as the detail form.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(EntrySubscribeRuleForm.class);
}
