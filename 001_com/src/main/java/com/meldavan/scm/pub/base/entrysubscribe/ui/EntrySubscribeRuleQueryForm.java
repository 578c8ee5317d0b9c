/*
 * Query form that EntrySubscribeRuleView builds around an empty EntrySubscribeRuleQuery; it
 * declares no section keys for its fields.
 */
package com.meldavan.scm.pub.base.entrysubscribe.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySubscribeRuleQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public EntrySubscribeRuleQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(EntrySubscribeRuleQueryForm.class);
}
