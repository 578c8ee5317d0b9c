/*
 * Master view for the storageQtyWarn model. It builds the table form over a fresh data store, the
 * property form for a StorageQtyComplement, and the query form backed by a
 * StorageQtyComplementQuery. It provides no search form.
 */
package com.meldavan.scm.st.order.Stqtywarn.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplementQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageQtyWarnView extends AbstractMasterView {

	/**
	 * This id is passed to every form the view creates, so their ids match.
	 */
	public String getModelId() {
		return "storageQtyWarn";
	}

	public EOTForm getPropertyForm() {
		return new StorageQtyWarnForm(new StorageQtyComplement(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Every call makes a new, empty data store, so table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new StorageQtyWarnTableForm(dataStore, this.getModelId());
	}

	/**
	 * Clearing the search does nothing here, since createSearchForm returns null.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new StorageQtyComplement();
	}

	public EOTForm createQueryForm() {
		return new StorageQtyWarnQueryForm(new StorageQtyComplementQuery(), this.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(StorageQtyWarnView.class);
}
