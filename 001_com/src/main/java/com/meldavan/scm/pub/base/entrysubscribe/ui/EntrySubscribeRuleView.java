/*
 * Master view for entry subscribe rules: it supplies the base view with a rule table form, a
 * property form, a search form, a query form and blank entities, all sharing one model id. The
 * table form gets a fresh data store on each call.
 */
package com.meldavan.scm.pub.base.entrysubscribe.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRuleQuery;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRuleSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySubscribeRuleView extends AbstractMasterView {

	/**
	 * Model id passed to every form built here; it matches the id EntrySubscribeRuleTableForm uses
	 * for its property form.
	 */
	public String getModelId() {
		return "entrySubscribeRule";
	}

	public EOTForm getPropertyForm() {
		return new EntrySubscribeRuleForm(new EntrySubscribeRule(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new EntrySubscribeRuleTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new EntrySubscribeRuleSearchForm(new EntrySubscribeRuleSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new EntrySubscribeRule();
	}

	public EOTForm createQueryForm() {
		return new EntrySubscribeRuleQueryForm(new EntrySubscribeRuleQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(EntrySubscribeRuleView.class);
}
