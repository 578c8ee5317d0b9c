/*
 * Master view for SalerRange records under model id "salerRange". It supplies the property form, a
 * table form over a fresh empty data store, a blank SalerRange entity and a query form over a new
 * SalerRangeQuery.
 */
package com.meldavan.scm.sa.base.salerRange.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.salerRange.domain.SalerRange;
import com.meldavan.scm.sa.base.salerRange.domain.SalerRangeQuery;

public class SalerRangeView extends AbstractMasterView {
	
	public String getModelId() {
		return "salerRange";
	}

	public EOTForm getPropertyForm() {
		return new SalerRangeForm(new SalerRange(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SalerRangeTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
		
	}

	/**
	 * Returns null because this view builds no search form; clearSearch likewise has nothing to
	 * reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SalerRange();
	}


	public EOTForm createQueryForm() {
		
		return new SalerRangeQueryForm(new SalerRangeQuery(),this.getModelId());
	}

}
