/*
 * Master-detail view of price lists that builds its property, table, search and query forms, all
 * keyed by the model id "goodsPriceList". Each table form gets a fresh, empty data store. The
 * search and query forms start from blank GoodsPriceListSearch and GoodsPriceListQuery entities.
 */
package com.meldavan.scm.price.base.goodspricelist.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceList;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceListQuery;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceListSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 价格清单Master-detail视图
 */
public class GoodsPriceListView extends AbstractMasterView {

	public String getModelId() {
		//  模块标识
		return "goodsPriceList";
	}
	public EOTForm getPropertyForm() {
		return new GoodsPriceListForm(new GoodsPriceList(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();

		return new GoodsPriceListTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty, so clearing the search does nothing extra in this view.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new GoodsPriceListSearchForm(new GoodsPriceListSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new GoodsPriceList();
	}

	public EOTForm createQueryForm() {
		return new GoodsPriceListQueryForm(new GoodsPriceListQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListView.class);

}
