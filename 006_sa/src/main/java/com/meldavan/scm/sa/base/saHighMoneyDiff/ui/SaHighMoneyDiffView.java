/*
 * Master view for SaHighMoneyDiff that ties the property form, the list table and the query form
 * together under one model id. Each getter builds a new instance, and the table gets its own empty
 * EOTDataStore. No search form is supplied, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiffQuery;

public class SaHighMoneyDiffView extends AbstractMasterView {


	public String getModelId() {
		// Shared by every form built in this view, so changing it moves all of them to another
		// model.
		return "saHighMoneyDiff";
	}

	public EOTForm getPropertyForm() {
		return new SaHighMoneyDiffForm(new SaHighMoneyDiff(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm tableForm = new SaHighMoneyDiffTableForm(dataStore,getModelId());
		return tableForm;
	}

	@Override
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SaHighMoneyDiff();		
	}
	
	public EOTForm createQueryForm() {
		return new SaHighMoneyDiffQueryForm(new SaHighMoneyDiffQuery(),getModelId());
	}
	
	
}
