/*
 * Master view for authorised-customer records. Every part it builds shares the model id
 * "etCustom": the property form, the table form and the query form. It has no search form, and
 * clearing the search does nothing.
 */
package com.meldavan.scm.gsp.entrust.custom.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.entrust.custom.domain.EtCustom;
import com.meldavan.scm.gsp.entrust.custom.domain.EtCustomQuery;

public class EtCustomView extends AbstractMasterView {

	public String getModelId() {
		return "etCustom";
	}

	public EOTForm getPropertyForm() {
		return new EtCustomForm(new EtCustom(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new EtCustomTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new EtCustom();
	}

	public EOTForm createQueryForm() {
		return new EtCustomQueryForm(new EtCustomQuery(), getModelId());
	}
	
}
