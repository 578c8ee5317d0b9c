/*
 * Master view that wires the overtime screens together under model id oaOvertime: an
 * OaOvertimeForm for editing, an OaOvertimeTableForm for the list and an OaOvertimeQueryForm for
 * querying. No search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.overtime.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertimeQuery;

public class OaOvertimeView extends AbstractMasterView{
	public String getModelId() {
		return "oaOvertime";
	}

	public EOTForm getPropertyForm() {
		return new OaOvertimeForm(new OaOvertime(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call gets its own new data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new OaOvertimeTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new OaOvertime();
	}

	public EOTForm createQueryForm() {
		return new OaOvertimeQueryForm(new OaOvertimeQuery(),getModelId());
	}
}
