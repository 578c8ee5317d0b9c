/*
 * Property form that edits one EntrySubscribeRuleDtl, bound by the platform form base to the given
 * entity and model id.
 */
package com.meldavan.scm.pub.base.entrysubscribe.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRuleDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySubscribeRuleDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public EntrySubscribeRuleDtlForm(EntrySubscribeRuleDtl entrySubscribeRuleDtl, String modelid) {
		super(entrySubscribeRuleDtl, modelid);
		setId(modelid);
	}

	/**
	 * Section keys that split the form's fields into two groups, in this order.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(EntrySubscribeRuleDtlForm.class);
}
