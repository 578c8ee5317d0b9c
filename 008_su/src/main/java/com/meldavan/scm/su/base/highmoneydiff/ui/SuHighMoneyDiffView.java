/*
 * Master view for the model id suHighMoneyDiff that wires together the property form, the table
 * form and the query form. Every form gets its id from getModelId.
 */
package com.meldavan.scm.su.base.highmoneydiff.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiffQuery;

public class SuHighMoneyDiffView extends AbstractMasterView {
	
	public String getModelId() {
		return "suHighMoneyDiff";
	}

	
	public EOTForm getPropertyForm() {
		return new SuHighMoneyDiffForm(new SuHighMoneyDiff(),getModelId());
	}

	
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store for the table.
		EOTDataStore dataStore = new EOTDataStore();
		return new SuHighMoneyDiffTableForm(dataStore,getModelId());
	}

	
	protected void clearSearch() {
	}

	
	/**
	 * No search form is offered, so clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	
	public EOTEntity getEOTEntity() {
		return new SuHighMoneyDiff();
	}

	
	public EOTForm createQueryForm() {
		return new SuHighMoneyDiffQueryForm(new SuHighMoneyDiffQuery(),getModelId());
	}

}
