/*
 * Master view for detail records under model id "salerDtl". It supplies the property form, a table
 * form over a fresh empty data store, a blank SalerDtl entity and a query form over a new
 * SalerDtlQuery.
 */
package com.meldavan.scm.sa.base.salerRange.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.salerRange.domain.SalerDtl;
import com.meldavan.scm.sa.base.salerRange.domain.SalerDtlQuery;

public class SalerDtlView extends AbstractMasterView {
	
	public String getModelId() {
		return "salerDtl";
	}

	public EOTForm getPropertyForm() {
		return new SalerDtlForm(new SalerDtl(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SalerDtlTableForm(dataStore, this.getModelId());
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
		return new SalerDtl();
	}


	public EOTForm createQueryForm() {
		
		return new SalerDtlQueryForm(new SalerDtlQuery(),this.getModelId());
	}

}
