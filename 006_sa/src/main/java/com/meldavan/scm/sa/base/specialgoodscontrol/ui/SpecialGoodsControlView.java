/*
 * Master view that assembles the screens for control records: the table form over a data store,
 * the property form, the search form on a SpecialGoodsControlSearch and the query form on a
 * SpecialGoodsControlQuery. All of them share the model id specialGoodsControl, which also serves
 * as their form id.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControl;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControlQuery;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControlSearch;

/**
 * 特殊商品控制 View：
 **/
public class SpecialGoodsControlView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "specialGoodsControl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SpecialGoodsControlForm(new SpecialGoodsControl(),
				getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so every table form starts with its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SpecialGoodsControlTableForm(dataStore, getModelId());

	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SpecialGoodsControlSearchForm(
				new SpecialGoodsControlSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SpecialGoodsControl();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SpecialGoodsControlQueryForm (
				new SpecialGoodsControlQuery(), getModelId());
	}
}
