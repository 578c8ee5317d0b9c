/*
 * Master view for the saForbid model. Each factory method builds a fresh form or entity, and every
 * form is tied to the model id from getModelId. The table form gets its own empty data store, the
 * search and query forms start from empty search and query entities, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbid;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidQuery;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
/**
 * 视图
 */
public class SaForbidView extends AbstractMasterView {

	public String getModelId() {
		return "saForbid";
	}

	public EOTForm getPropertyForm() {
		return new SaForbidForm(new SaForbid(), getModelId());
	}

	/**
	 * A new data store is made on every call, so no table form shares a store with an earlier one.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaForbidTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new SaForbidSearchForm(new SaForbidSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SaForbid();
	}

	@SuppressWarnings("all")
	public EOTForm createQueryForm() {
		return new SaForbidQueryForm(new SaForbidQuery(), getModelId());
	}

    private Logger logger = LoggerFactory.getLogger(SaForbidView.class);
}
