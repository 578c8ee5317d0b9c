/*
 * Master view that assembles the sales-area screen under the model id saArea. It combines a
 * SaAreaTableForm over a fresh EOTDataStore, a SaAreaForm for one record, and a SaAreaQueryForm
 * over a SaAreaQuery. No search form is supplied (createSearchForm returns null), and clearSearch
 * does nothing.
 */
package com.meldavan.scm.sa.base.saarea.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;
import com.meldavan.scm.sa.base.saarea.domain.SaAreaQuery;

public class SaAreaView extends AbstractMasterView {

	public SaAreaView() {
	}

	/* (non-Javadoc)
		 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getModelId()
		 */
	public String getModelId() {
		return "saArea";
	}

	/* (non-Javadoc)
		 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
		 */
	public EOTForm getPropertyForm() {
		return new SaAreaForm(new SaArea(), getModelId());
	}

	/* (non-Javadoc)
		 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getTableForm()
		 */
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so separate table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaAreaTableForm(dataStore,
				getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		// A blank SaArea is returned on every call; no state is kept between calls.
		return new SaArea();
	}

	public EOTForm createQueryForm() {
		return new SaAreaQueryForm(new SaAreaQuery(), getModelId());
	}
}
