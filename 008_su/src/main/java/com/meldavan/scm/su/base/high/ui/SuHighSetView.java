/*
 * Assembles the SuHighSet screen under the model id "suHighSet". It pairs a table form on a fresh
 * data store with a property form and a query form built on SuHighSetQuery.
 */
package com.meldavan.scm.su.base.high.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.base.high.domain.SuHighSetQuery;

public class SuHighSetView extends AbstractMasterView {

	public String getModelId() {
		return "suHighSet";
	}
	
	public EOTForm getPropertyForm() {
		SuHighSetForm suHighSetForm = new SuHighSetForm(new SuHighSet(), getModelId());
		return suHighSetForm;
	}
	
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new data store and table form, so no rows are shared between calls.
		return new SuHighSetTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// No search form is created, and clearSearch has nothing to reset.
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new SuHighSet();
	}

	public EOTForm createQueryForm() {
		SuHighSetQueryForm suHighSetQueryForm = new SuHighSetQueryForm(new SuHighSetQuery(), getModelId());
		return suHighSetQueryForm;
	}
}
