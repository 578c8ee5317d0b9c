/*
 * Master view that builds the management screen; every form it creates shares the model id
 * "management", and the table gets its own empty data store. Querying goes through a
 * ManagementQueryForm over a ManagementQuery rather than through a search form.
 */
package com.meldavan.scm.sa.base.Management.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.Management.domain.Management;
import com.meldavan.scm.sa.base.Management.domain.ManagementQuery;

public class ManagementView extends AbstractMasterView {

	public String getModelId() {
		return "management";
	}

	public EOTForm getPropertyForm() {
		return new ManagementForm(new Management(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ManagementTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * No search form is created, and clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Management();
	}

	public EOTForm createQueryForm() {
		return new ManagementQueryForm(new ManagementQuery(), getModelId());
	}
}
