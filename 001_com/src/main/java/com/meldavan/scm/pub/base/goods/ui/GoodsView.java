/*
 * Master view for goods under model id goods. It builds GoodsTableForm, GoodsForm, GoodsSearchForm
 * and GoodsQueryForm, each tied to that same model id. Each factory call creates a new form around
 * a new, empty domain object, so nothing is shared between calls.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsQuery;
import com.meldavan.scm.pub.base.goods.domain.GoodsSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsView extends AbstractMasterView {

	public String getModelId() {
		return "goods";
	}

	public EOTForm getPropertyForm() {
		EOTForm form = new GoodsForm(new Goods(),getModelId());
		
		return form;
	}

	public EOTTableForm getTableForm() {
		// Each call gives the table its own empty data store.
		EOTDataStore tableDS = new EOTDataStore();
		EOTTableForm tableform = new GoodsTableForm(tableDS, getModelId());
		
		return tableform;
	}

	/**
	 * Reset has no search state of its own to clear.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {

		return new GoodsSearchForm(new GoodsSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {

		return new Goods();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GoodsQueryForm(new GoodsQuery(),getModelId());
	}

	private Logger logger=LoggerFactory.getLogger(GoodsView.class);

}
