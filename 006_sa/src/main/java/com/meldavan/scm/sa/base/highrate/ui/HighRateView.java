/*
 * Assembles the HighRate master view from its parts: the table form over a fresh empty data store,
 * the property form for editing, and the query form over a new HighRateQuery, all keyed by the
 * model id highRate.
 */
package com.meldavan.scm.sa.base.highrate.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.highrate.domain.HighRate;
import com.meldavan.scm.sa.base.highrate.domain.HighRateQuery;

public class HighRateView extends AbstractMasterView {

	public String getModelId() {
		return "highRate";
	}

	public EOTForm getPropertyForm() {
		HighRateForm form = new HighRateForm(
				new HighRate(), getModelId());
		return form;
	}

	public EOTTableForm getTableForm() {
		
		// A new store is made on each call, so each table form starts with its own empty data.
		EOTDataStore dataStore = new EOTDataStore();
		HighRateTableForm tableForm = new HighRateTableForm(dataStore,
				getModelId());
		return tableForm;

	}
	
	protected void clearSearch(){
		
	}
	
	public EOTSearchForm createSearchForm(){
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new HighRate();
	}

	public EOTForm createQueryForm() {
		return new HighRateQueryForm(
				new HighRateQuery(), getModelId());
	}
	
}
