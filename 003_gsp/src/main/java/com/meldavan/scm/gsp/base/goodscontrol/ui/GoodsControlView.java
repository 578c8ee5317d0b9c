/*
 * Master view for the goods control register. It fixes the model id to "goodsControl" and builds
 * each part the platform asks for on each call: a detail form, a table form over a new empty data
 * store, a search form, a query form and a blank GoodsControl entity. All of these share that
 * model id.
 */
package com.meldavan.scm.gsp.base.goodscontrol.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodscontrol.domain.GoodsControl;
import com.meldavan.scm.gsp.base.goodscontrol.domain.GoodsControlQuery;
import com.meldavan.scm.gsp.base.goodscontrol.domain.GoodsControlSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物品管控注册表
 */
public class GoodsControlView extends AbstractMasterView {

	public GoodsControlView() {
		super();
	}

	public String getModelId() {
		return "goodsControl";
	}

	public EOTForm getPropertyForm() {
		return new GoodsControlForm(new GoodsControl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new, empty data store, so table forms never share rows.
		return new GoodsControlTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty, so clearing the search resets nothing in this view.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new GoodsControlSearchForm(new GoodsControlSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new GoodsControl();
	}

	public EOTForm createQueryForm() {
		return new GoodsControlQueryForm(new GoodsControlQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(GoodsControlView.class);


}
