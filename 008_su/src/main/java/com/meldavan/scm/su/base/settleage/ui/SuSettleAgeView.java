/*
 * Master view for the settle-age report, keyed by the model id suSettleAge. Each call to
 * getTableForm builds a table form over a new empty EOTDataStore. The view also supplies a
 * property form and a query form around SuSettleAgeQuery, and offers no search form.
 */
package com.meldavan.scm.su.base.settleage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.settleage.domain.SuSettleAge;
import com.meldavan.scm.su.base.settleage.domain.SuSettleAgeQuery;

public class SuSettleAgeView extends AbstractMasterView {

	public SuSettleAgeView() {
	}

	public String getModelId() {
		return "suSettleAge";
	}
	
	public EOTForm getPropertyForm(){
		return new SuSettleAgeForm(new SuSettleAge(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		return new SuSettleAgeTableForm(dataStore, getModelId());
    }

	protected void clearSearch() {
    }

	/**
	 * Returns null; filtering relies on the query form from createQueryForm.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity(){
		return new SuSettleAge();
	}
	
	public EOTForm createQueryForm(){
		return new SuSettleAgeQueryForm(new SuSettleAgeQuery(), this.getModelId());
	}


}
