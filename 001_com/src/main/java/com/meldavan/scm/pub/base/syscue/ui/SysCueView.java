/*
 * Master screen for the sysCue model that ties together the table, property and query forms under
 * one model id. Each getter builds a fresh instance, the table starts on an empty data store, and
 * there is no search form.
 */
package com.meldavan.scm.pub.base.syscue.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.syscue.domain.SysCue;
import com.meldavan.scm.pub.base.syscue.domain.SysCueQuery;

public class SysCueView extends AbstractMasterView {

	public String getModelId() {
		return "sysCue";
	}

	public EOTForm getPropertyForm() {
		return new SysCueForm(new SysCue(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SysCueTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty, since createSearchForm returns null and there is no search form to reset.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SysCue();
	}

	public EOTForm createQueryForm() {
		return new SysCueQueryForm(new SysCueQuery(), getModelId());
	}
}
