/*
 * Master view for SuconDriver records that ties the grid, the property form and the query form
 * together, all keyed by the model id "suconDriver". Each getter builds a new instance, and the
 * grid gets its own empty EOTDataStore. No search form is created, and clearSearch has nothing to
 * reset.
 */
package com.meldavan.scm.su.order.sucondriver.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sucondriver.domain.SuconDriver;
import com.meldavan.scm.su.order.sucondriver.domain.SuconDriverQuery;

/**
 * Description: The suconDriver master view.
 */
public class SuconDriverView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "suconDriver";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SuconDriverForm(new SuconDriver(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		SuconDriverTableForm tableForm = new SuconDriverTableForm(dataStore, getModelId());
		return tableForm;
	}

	@Override
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SuconDriver();
	}
	
	
	@Override
	public EOTForm createQueryForm(){
		return new SuconDriverQueryForm(new SuconDriverQuery(), getModelId());
	}

}
