/*
 * Master view for goods codes, keyed by the model id goodsCode. It creates the property form, the
 * table form with a new empty data store, and a query form over a fresh GoodsCodeQuery.
 */
package com.meldavan.scm.pub.goodscode.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.goodscode.domain.GoodsCode;
import com.meldavan.scm.pub.goodscode.domain.GoodsCodeQuery;

public class GoodsCodeView extends AbstractMasterView {

	public String getModelId() {
		return "goodsCode";
	}

	public EOTForm getPropertyForm() {
		return new GoodsCodeForm(new GoodsCode(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new data store per call, so each table form gets its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsCodeTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * Returns null, so this view has no search form.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new GoodsCode();
	}

	public EOTForm createQueryForm() {
		return new GoodsCodeQueryForm(new GoodsCodeQuery(), getModelId());
	}

}
