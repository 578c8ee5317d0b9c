/*
 * Sets up a master view for rebate detail rows under the model id "suHighMoneyDtl": a detail
 * property form, a table form on a new empty data store, and a query form. It has no search form,
 * and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.highmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtlQuery;

public class SuHighMoneyDtlView extends AbstractMasterView{

	public String getModelId() {
		return "suHighMoneyDtl";
	}

	public EOTForm getPropertyForm() {
		return new SuHighMoneyDtlForm(new SuHighMoneyDtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuHighMoneyDtlTableForm(dataStore,getModelId());
	}


	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SuHighMoneyDtl();
	}

	public EOTForm createQueryForm() {
		return new SuHighMoneyDtlQueryForm(new SuHighMoneyDtlQuery(), getModelId());
	}
}
