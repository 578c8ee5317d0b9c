/*
 * Master view for AreaSaler records under the model id "costSet". It builds its property form,
 * table form (backed by a fresh data store) and query form from the CostSet classes, with an
 * AreaSalerQuery as the query entity. It creates no search form, and clearSearch has no body.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSalerQuery;

public class CostSetDocView extends AbstractMasterView {
	/**
	 * 用于返回的model名称
	 * 
	 * @return
	 */
	public String getModelId() {
		return "costSet";
	}

	public EOTForm getPropertyForm() {
		return new CostSetForm(new AreaSaler(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CostSetTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new AreaSaler();
	}

	public EOTForm createQueryForm() {
		return new CostSetQueryForm(new AreaSalerQuery(), this.getModelId());
	}
}
