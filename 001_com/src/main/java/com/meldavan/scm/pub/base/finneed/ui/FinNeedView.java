/*
 * Master view for need headers under the model id finNeed. It supplies the header edit form, the
 * header grid over a fresh data store, a query form backed by FinNeedQuery and a blank FinNeed as
 * its entity. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.finneed.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.finneed.domain.FinNeed;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedQuery;

/**
 * 
 *
 * 需求单界面模板
 * 
 */
public class FinNeedView extends AbstractMasterView {
	
	public String getModelId() {
		return "finNeed";
	}
	
	public EOTForm getPropertyForm() {
		return new FinNeedForm(new FinNeed(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new grid on an empty data store. That grid creates its own nested
		// detail grid.
		return new FinNeedTableForm(dataStore, getModelId());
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
		return new FinNeed();
	}
	
	@Override
	public EOTForm createQueryForm() { 
		return new FinNeedQueryForm(new FinNeedQuery(), getModelId());
	}

	
}
