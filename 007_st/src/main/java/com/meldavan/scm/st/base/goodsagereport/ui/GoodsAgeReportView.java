/*
 * Master view for the goods-age report that builds its table, property, search and query forms.
 * Every factory method creates a fresh, empty domain object, and every form gets the same id from
 * getModelId, goodsAgeReport. The table form is the read-only list; the search and query forms
 * bind their own GoodsAgeReportSearch and GoodsAgeReportQuery types.
 */
package com.meldavan.scm.st.base.goodsagereport.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.base.goodsagereport.domain.GoodsAgeReport;
import com.meldavan.scm.st.base.goodsagereport.domain.GoodsAgeReportQuery;
import com.meldavan.scm.st.base.goodsagereport.domain.GoodsAgeReportSearch;

public class GoodsAgeReportView extends AbstractMasterView {

	public String getModelId() {
		return "goodsAgeReport";
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTView#getPropertyForm()
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsAgeReportForm(new GoodsAgeReport(),getModelId());
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTView#getTableForm()
	 */
	@Override
	public EOTTableForm getTableForm() {
		// A new data store is created on each call, so each table form gets its own store rather
		// than sharing one.
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsAgeReportTableForm(dataStore,getModelId());
	}

	/**
	 * Left empty, so clearing the search changes nothing in this view.
	 */
	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Passes a GoodsAgeReportSearch where the constructor expects a GoodsAgeReport, so the
		// search form edits that type.
		return new GoodsAgeReportSearchForm(new GoodsAgeReportSearch(),getModelId());
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getEOTEntity()
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new GoodsAgeReport();
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createQueryForm()
	 */
	@Override
	public EOTForm createQueryForm() {
		// The query form binds a GoodsAgeReportQuery, keeping query criteria separate from report
		// rows.
		return new GoodsAgeReportQueryForm(new GoodsAgeReportQuery(),getModelId());
	}
	

}
