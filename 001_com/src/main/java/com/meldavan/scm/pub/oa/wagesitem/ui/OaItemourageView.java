/*
 * Master view for the itemtype 2 screen with model id "oaItemourage". It builds the edit form, a
 * table form on a fresh empty data store, a blank OaItemta entity and the query form under that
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

public class OaItemourageView extends com.meldavan.platform.gui.baseui.AbstractMasterView {
	public String getModelId() {
		return "oaItemourage";
	}

	public EOTForm getPropertyForm() {
		return new OaItemourageForm(new OaItemta(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaItemourageTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * No search form is returned, and clearSearch is left empty because there is nothing to clear.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaItemta();
	}

	public EOTForm createQueryForm() {
		return new OaItemourageQueryForm(new OaItemtaQuery(), getModelId());
	}

}
