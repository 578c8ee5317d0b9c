/*
 * Master view wiring the NosaGoods screens under the nosaGoods model id: property form, table form
 * over a fresh data store, and a query form bound to a NosaGoodsQuery.
 */
package com.meldavan.scm.pub.fr.nosagoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods;
import com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoodsQuery;

public class NosaGoodsView extends AbstractMasterView {

	public String getModelId() {
		return "nosaGoods";
	}

	public EOTForm getPropertyForm() {
		return new NosaGoodsForm(new NosaGoods(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new NosaGoodsTableForm(dataStore,getModelId());
	}

    protected void clearSearch() {
    }

	/**
	 * No search form is created, and clearSearch has nothing to reset, so the query form alone
	 * does the filtering.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new NosaGoods();
	}


	public EOTForm createQueryForm() {
		return new NosaGoodsQueryForm(new NosaGoodsQuery(),getModelId());
	}
}
