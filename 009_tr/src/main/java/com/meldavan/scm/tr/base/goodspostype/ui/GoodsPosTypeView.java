/*
 * Master view for GoodsPosType that wires the module's forms together. Each factory method builds
 * a new entity, search object or query object and hands it, with the shared model id, to the
 * matching form class.
 */
package com.meldavan.scm.tr.base.goodspostype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.goodspostype.domain.GoodsPosType;
import com.meldavan.scm.tr.base.goodspostype.domain.GoodsPosTypeQuery;
import com.meldavan.scm.tr.base.goodspostype.domain.GoodsPosTypeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsPosTypeView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// This id is shared by every form the view creates and matches the id the table form gives
		// its own property form.
		return "goodsPosType";
	}

	/**
	 * 属性编辑框
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsPosTypeForm(new GoodsPosType(), getModelId());

	}

	/**
	 * getTableForm
	 */
	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a fresh, empty EOTDataStore for the table form.
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsPosTypeTableForm(dataStore, getModelId());
	}

	/**
	 * 查询时其他查询操作
	 */
	protected void clearSearch() {
	}

	/**
	 * 创建searchForm
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		// The search form receives a GoodsPosTypeSearch, not the GoodsPosType entity used by the
		// edit form.
		return new GoodsPosTypeSearchForm(new GoodsPosTypeSearch(),
				getModelId());
	}

	/**
	 * getEOTEntity
	 */
	public EOTEntity getEOTEntity() {
		return new GoodsPosType();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GoodsPosTypeQueryForm(new GoodsPosTypeQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPosTypeView.class);
}
