/*
 * Wires the CdSadoc master view under model id "cdSadoc": a CdSadocForm for editing, a
 * CdSadocTableForm on a fresh data store for the list, and a CdSadocQueryForm over CdSadocQuery
 * for criteria. It supplies no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.cd.cdsadoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadocQuery;

public class CdSadocView extends AbstractMasterView {

	public String getModelId() {
		return "cdSadoc";
	}

	public EOTForm getPropertyForm() {
		return new CdSadocForm(new CdSadoc(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CdSadocTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CdSadoc();
	}

	public EOTForm createQueryForm() {
		return new CdSadocQueryForm(new CdSadocQuery(), this.getModelId());
	}

}
