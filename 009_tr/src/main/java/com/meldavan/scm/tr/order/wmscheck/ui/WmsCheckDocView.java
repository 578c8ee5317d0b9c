/*
 * Master view for the wmsCheckDoc model. It creates the property, table, quick-search and query
 * forms fresh on each call and gives each the id from getModelId. The table form wraps a new,
 * empty store, and the quick-search form is built from a WmsCheckDocSearch object.
 */
package com.meldavan.scm.tr.order.wmscheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDocQuery;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDocSearch;

/**
 * 库存盘点单主表视图文件 WmsCheckDoc视图文件
 * 
 */
public class WmsCheckDocView extends AbstractMasterView {
	/**
	 * This is the only place the model id is set, and all four forms below are created with it.
	 */
	public String getModelId() {
		return "wmsCheckDoc";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new WmsCheckDocForm(new WmsCheckDoc(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new WmsCheckDocTableForm(dataStore, getModelId());
	}

	/**
	 * The empty override means this view adds no work of its own when the search is cleared.
	 */
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new WmsCheckDocSearchForm(new WmsCheckDocSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new WmsCheckDoc();
	}

	@Override
	public EOTForm createQueryForm() {
		return new WmsCheckDocQueryForm(new WmsCheckDocQuery(), getModelId());
	}
}
