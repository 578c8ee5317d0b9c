/*
 * Master view that wires up the return check goods screen. Each factory method returns a fresh
 * entity or form. Every form receives getModelId(), so the edit, table, search and query forms all
 * carry the id returnCheckGoods.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.returncheckgoods.domain.ReturnCheckGoods;
import com.meldavan.scm.gsp.base.returncheckgoods.domain.ReturnCheckGoodsQuery;
import com.meldavan.scm.gsp.base.returncheckgoods.domain.ReturnCheckGoodsSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * 退货抽检商品GUI汇总.
 * 对应的画面进行Mapping。
 */
public class ReturnCheckGoodsView extends AbstractMasterView {
	
	@Override
	public String getModelId() {
		// This id is also hard-coded in ReturnCheckGoodsTableForm.getPropertyForm, so the two must
		// stay equal.
		return "returnCheckGoods";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ReturnCheckGoodsForm(new ReturnCheckGoods(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so separate table forms never hold the same store
		// object.
		EOTDataStore dataStore = new EOTDataStore();

		return new ReturnCheckGoodsTableForm(dataStore, getModelId());
	}

	/**
	 * Empty override: no search state is reset here.
	 */
	@Override
	protected void clearSearch() {}

	@Override
	public EOTSearchForm createSearchForm() {
		// ReturnCheckGoodsSearch is passed where the search form expects a ReturnCheckGoods, so it
		// must be a subtype of that entity.
		return new ReturnCheckGoodsSearchForm(new ReturnCheckGoodsSearch(), getModelId());
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new ReturnCheckGoods();
	}

	@Override
	public EOTForm createQueryForm() {
		// The query form is built on a ReturnCheckGoodsQuery entity rather than on the main
		// entity.
		return new ReturnCheckGoodsQueryForm(new ReturnCheckGoodsQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(ReturnCheckGoodsView.class);

}
