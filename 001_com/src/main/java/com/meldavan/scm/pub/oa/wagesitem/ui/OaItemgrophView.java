/*
 * Master view for the itemtype 4 screen under model id "oaItemgroph". It builds the property form,
 * a table form over a new empty data store, a blank OaItemta entity and a query form, all for that
 * id.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemtaQuery;

public class OaItemgrophView extends
		com.meldavan.platform.gui.baseui.AbstractMasterView {
	public String getModelId() {
		return "oaItemgroph";
	}

	public EOTForm getPropertyForm() {
		return new OaItemgrophForm(new OaItemta(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaItemgrophTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * Returns null, so this view offers no search form, and clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaItemta();
	}

	public EOTForm createQueryForm() {
		return new OaItemgrophQueryForm(new OaItemtaQuery(), getModelId());
	}
}
