/*
 * Master view that wires the quality report screen together. Every form it creates shares the
 * model id qualityReport, and the table form starts on a fresh data store. The search and query
 * forms are built on their own QualityReportSearch and QualityReportQuery entities.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportQuery;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportSearch;

/**
 * 质量复验申请单主表视图
 */
public class QualityReportView extends AbstractMasterView {
	
	@Override
	public String getModelId(){
		return"qualityReport";
	}
	
	public EOTForm getPropertyForm() {
		return new QualityReportForm(new QualityReport(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new QualityReportTableForm(dataStore, getModelId());
	}

	/**
	 * Empty override: the view resets no search fields of its own.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new QualityReportSearchForm(new QualityReportSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		// Returns a new, empty QualityReport on every call.
		return new QualityReport();
	}

	@Override
	public EOTForm createQueryForm() {
		return new QualityReportQueryForm(new QualityReportQuery(), getModelId());
	}
}
