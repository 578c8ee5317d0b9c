/*
 * Master view wiring for the cdSudoc model. It supplies the table form with a fresh data store,
 * the edit form, the query form and a blank entity, all keyed by getModelId. No search form is
 * created, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.cd.cdsudoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudocQuery;

public class CdSudocView extends AbstractMasterView {
	public String getModelId() {
		return "cdSudoc";
	}

	public EOTForm getPropertyForm() {
		return new CdSudocForm(new CdSudoc(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CdSudocTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * Returns null, so no search form is built for this view.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CdSudoc();
	}

	public EOTForm createQueryForm() {
		return new CdSudocQueryForm(new CdSudocQuery(), getModelId());
	}
}
