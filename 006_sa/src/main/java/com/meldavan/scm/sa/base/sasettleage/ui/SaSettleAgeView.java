/*
 * Master view for the saSettleAge model that supplies the platform with its forms: a table form
 * over a fresh data store, a property form, a search form and a query form. Each call builds a new
 * form around a new, empty entity. Every form is keyed by the id from getModelId, so changing that
 * value renames all of them together.
 */
package com.meldavan.scm.sa.base.sasettleage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAge;
import com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAgeQuery;
import com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAgeSearch;

public class SaSettleAgeView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "saSettleAge";
	}

	@Override
	public EOTForm getPropertyForm() {
		EOTForm form = new SaSettleAgeForm(new SaSettleAge(), getModelId());		
		return form;
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm tableForm = new SaSettleAgeTableForm(dataStore, getModelId());
		return tableForm;
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SaSettleAgeSearchForm(new SaSettleAgeSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaSettleAge();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaSettleAgeQueryForm(new SaSettleAgeQuery(), getModelId());
	}

}
