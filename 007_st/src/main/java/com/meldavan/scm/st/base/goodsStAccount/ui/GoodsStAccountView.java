/*
 * Master view for the goodsStAccount model. It supplies a GoodsStAccountTableForm for the list, a
 * GoodsStAccountForm as property form, a GoodsStAccountQueryForm over GoodsAccountQuery, and fresh
 * GoodsAccount entities, all keyed by the id from getModelId. It provides no search form, and
 * clearing the search does nothing.
 */
package com.meldavan.scm.st.base.goodsStAccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccount;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccountQuery;

/**
 * 
 * <p>
 * Title：商品
 * </p>
 * 
 * <p>
 * Description： 商品
 * </p>
 */
public class GoodsStAccountView extends AbstractMasterView {
	public String getModelId() {
		return "goodsStAccount";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsStAccountForm(new GoodsAccount(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new empty data store, so every table form gets its own store.
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm tableForm = new GoodsStAccountTableForm(dataStore, getModelId());
		return tableForm;
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new GoodsAccount();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GoodsStAccountQueryForm(new GoodsAccountQuery(), getModelId());
	}

}
