/*
 * Master view of goods change records under model id "goodsModify": property form, table form
 * over a fresh EOTDataStore, search and query forms, each on a new empty object of its type. The
 * goods screens open its table form to edit one change record in the property dialog.
 */
package com.meldavan.scm.pub.base.goodsmodify.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModifyQuery;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModifySearch;

public class GoodsModifyView extends AbstractMasterView {

	public String getModelId() {
		return "goodsModify";
	}

	public EOTForm getPropertyForm() {
		return new GoodsModifyForm(new GoodsModify(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsModifyTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new GoodsModifySearchForm(new GoodsModifySearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new GoodsModify();
	}

	public EOTForm createQueryForm() {
		return new GoodsModifyQueryForm(new GoodsModifyQuery(), getModelId());
	}
}
