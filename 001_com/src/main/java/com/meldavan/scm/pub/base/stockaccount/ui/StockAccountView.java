/*
 * Master view for managing stock accounts, with every form keyed by the model id stockAccount. It
 * supplies a table form on a new data store and a StockAccountForm for editing. It also builds a
 * search form over StockAccountSearch, a query form over StockAccountQuery and a blank
 * StockAccount as its entity.
 */
package com.meldavan.scm.pub.base.stockaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccountQuery;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccountSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 账户管理视图
 */
public class StockAccountView extends AbstractMasterView {

	private Logger logger = LoggerFactory.getLogger(StockAccountView.class);

	public String getModelId() {
		return "stockAccount";
	}

	public EOTForm getPropertyForm() {

		return new StockAccountForm(new StockAccount(), this.getModelId());
	}

	/**
	 * Each call returns a new table form with its own empty data store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new StockAccountTableForm(dataStore, getModelId());
	}

	/**
	 * Empty body, so this view does no extra work when the search is cleared.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new StockAccountSearchForm(new StockAccountSearch(),
				getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new StockAccount();
	}

	public EOTForm createQueryForm() {

		return new StockAccountQueryForm(new StockAccountQuery(), getModelId());
	}

}
