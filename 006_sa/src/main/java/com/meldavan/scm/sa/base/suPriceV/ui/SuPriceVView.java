/*
 * Master view for model id suPriceV that builds its parts on request. It supplies a SuPriceVForm
 * property form, a SuPriceVTableForm backed by a new EOTDataStore, and a SuPriceVQueryForm over a
 * blank SuPriceVQuery. A blank SuPriceV serves as its entity. It builds no search form, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.suPriceV.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV;
import com.meldavan.scm.sa.base.suPriceV.domain.SuPriceVQuery;

public class SuPriceVView extends AbstractMasterView {

	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTViewModel#getModelId()
	 */
	public String getModelId() {
		return "suPriceV";
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTView#getPropertyForm()
	 */
	public EOTForm getPropertyForm() {
		// Uses the same model id as the table and query forms, so all three bind under suPriceV.
		return new SuPriceVForm(new SuPriceV(), getModelId());
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getTableForm()
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new, empty data store, so two table forms made here never share
		// rows.
		return new SuPriceVTableForm(dataStore, getModelId());
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#clearSearch()
	 */
	protected void clearSearch() {
		
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createSearchForm()
	 */
	public EOTSearchForm createSearchForm() {
		// Returns null: this view has no search form, and querying is offered only through
		// createQueryForm.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getEOTEntity()
	 */
	public EOTEntity getEOTEntity() {
		return new SuPriceV();
	}

	/**
	 *查询form表单
	 */
	public EOTForm createQueryForm() {
		return new SuPriceVQueryForm(new SuPriceVQuery(), getModelId());
	}
}
