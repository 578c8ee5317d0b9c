/*
 * Master view for the areaSaler model that assembles its parts: a table form over a fresh data
 * store, an AreaSalerForm for single records and an AreaSalerQueryForm built on AreaSalerQuery,
 * all keyed by the same model id.
 */
package com.meldavan.scm.sa.base.areasaler.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSalerQuery;

/**
 * @see com.meldavan.scm.sa.base.areasaler.domain.AreaSaler
 */

public class AreaSalerView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "areaSaler";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AreaSalerForm(new AreaSaler(), getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new AreaSalerTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	/**
	 * Returns null: this view supplies no search form, only the query form.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity()
	{
		return new AreaSaler();
	}

	public EOTForm createQueryForm() {
		return new AreaSalerQueryForm(new AreaSalerQuery(), getModelId());
	}

}
