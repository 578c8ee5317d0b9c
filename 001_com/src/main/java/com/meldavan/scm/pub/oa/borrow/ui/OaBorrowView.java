/*
 * Assembles the borrow master view: each factory method builds a fresh form, table or entity under
 * the model id oaBorrow. It pairs an OaBorrowTableForm on a new data store with OaBorrowForm for
 * editing and OaBorrowQueryForm for querying.
 */
package com.meldavan.scm.pub.oa.borrow.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrowQuery;

public class OaBorrowView extends AbstractMasterView {
	public String getModelId() {
		return "oaBorrow";
	}

	public EOTForm getPropertyForm() {
		return new OaBorrowForm(new OaBorrow(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaBorrowTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * Returns null, so the view has no search form; createQueryForm supplies the query form.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaBorrow();
	}

	public EOTForm createQueryForm() {
		return new OaBorrowQueryForm(new OaBorrowQuery(), this.getModelId());
	}
}
