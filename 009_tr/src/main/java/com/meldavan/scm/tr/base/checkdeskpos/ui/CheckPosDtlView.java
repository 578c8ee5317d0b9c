/*
 * Builds the check position detail screen under model id checkPosDtl, creating its property, table
 * and query forms on demand. The table form gets a fresh EOTDataStore on each call, getEOTEntity
 * supplies an empty CheckPosDtl, and no search form is offered.
 */
package com.meldavan.scm.tr.base.checkdeskpos.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtlQuery;

public class CheckPosDtlView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "checkPosDtl";
	}

	public EOTForm getPropertyForm() {
		return new CheckPosDtlForm(new CheckPosDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CheckPosDtlTableForm(dataStore, getModelId());
	}

	/**
	 * Nothing to reset, since createSearchForm returns null.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CheckPosDtl();
	}

	public EOTForm createQueryForm() {
		return new CheckPosDtlQueryForm(new CheckPosDtlQuery(), getModelId());
	}
}
