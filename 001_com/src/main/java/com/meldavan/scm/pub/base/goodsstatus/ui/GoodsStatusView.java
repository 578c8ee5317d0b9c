/*
 * Master view for goods statuses that joins the table, property, search and query forms, all keyed
 * by the model id goodsStatus. Each factory method builds a new form over a new bean, so the forms
 * share nothing except that id.
 */
package com.meldavan.scm.pub.base.goodsstatus.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatusQuery;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatusSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsStatusView extends AbstractMasterView {

	public String getModelId() {
		return "goodsStatus";
	}

	public EOTForm getPropertyForm() {
		return new GoodsStatusForm(new GoodsStatus(), getModelId());
	}

	/**
	 * Each call pairs a new table form with its own new data store rather than a shared one.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		GoodsStatusTableForm tableForm = new GoodsStatusTableForm(dataStore,
				getModelId());
		return tableForm;
	}

	protected void clearSearch() {

	}

	/**
	 * The search form is bound to a GoodsStatusSearch, and the query form to a GoodsStatusQuery,
	 * rather than to the stored entity.
	 */
	public EOTSearchForm createSearchForm() {
		GoodsStatusSearchForm searchForm = new GoodsStatusSearchForm(
				new GoodsStatusSearch(), getModelId());
		return searchForm;
	}

	public EOTEntity getEOTEntity() {
		return new GoodsStatus();
	}

	public EOTForm createQueryForm() {
		GoodsStatusQueryForm queryForm = new GoodsStatusQueryForm(new GoodsStatusQuery(),
				getModelId());
		return queryForm;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsStatusView.class);
}
