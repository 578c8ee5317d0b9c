/*
 * Master view for quality accident reports. Everything is keyed to model id
 * "qualityAccidentReport": the table form lists reports and runs the workflow commands, the
 * property form edits one report, the query form filters, and getEOTEntity supplies a blank
 * report. No search form is built, and clearSearch does nothing.
 */
package com.meldavan.scm.gsp.report.qualityaccident.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport;
import com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReportQuery;

public class QualityAccidentReportView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "qualityAccidentReport";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new QualityAccidentReportForm(new QualityAccidentReport(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Every call builds a new data store, so table forms never share one.
		EOTDataStore dataStore = new EOTDataStore();
		
		return new QualityAccidentReportTableForm(dataStore,
				getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new QualityAccidentReport();
	}
	
	@Override
	public EOTForm createQueryForm() {
		// The query form is bound to a fresh query entity rather than to a report.
		return new QualityAccidentReportQueryForm(new QualityAccidentReportQuery(),getModelId());
	}
	
}
