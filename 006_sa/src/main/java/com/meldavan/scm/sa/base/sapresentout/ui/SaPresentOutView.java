/*
 * Top-level view for gift-outbound documents. It puts the header form, master grid, search form
 * and query form under the model id "saPresentOut". Each factory method builds a fresh instance.
 */
package com.meldavan.scm.sa.base.sapresentout.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutQuery;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPresentOutView extends AbstractMasterView {

	/**
	 * 获取ModelId
	 */
	public String getModelId() {
		return "saPresentOut";
	}

	public EOTForm getPropertyForm() {
		return new SaPresentOutForm(new SaPresentOut(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new grid with an empty data store. The grid then creates its own
		// detail child.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaPresentOutTableForm(dataStore, getModelId());
	}

	/**
	 * Leaves search fields unchanged; there is nothing to reset here.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new SaPresentOutSearchForm(new SaPresentOutSearch(),
				this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SaPresentOut();
	}

	public EOTForm createQueryForm() {
		return new SaPresentOutQueryForm(new SaPresentOutQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SaPresentOutView.class);
}
