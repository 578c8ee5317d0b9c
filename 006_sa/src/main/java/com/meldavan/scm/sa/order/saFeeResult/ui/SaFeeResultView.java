/*
 * Master view for the saFeeResult model. It pairs a SaFeeResultTableForm over a fresh EOTDataStore
 * with a SaFeeResultForm for properties and a SaFeeResultQueryForm for query conditions, all keyed
 * by the id from getModelId. It offers no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.order.saFeeResult.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResultQuery;

/**
 * 视图 SaFeeResultView.java
 * 
 */
public class SaFeeResultView extends AbstractMasterView {
	
	public String getModelId() {
		return "saFeeResult";
	}
	
	public EOTForm getPropertyForm() {
		return new SaFeeResultForm(new SaFeeResult(),this.getModelId());
	}
	
	/**
	 * Each call builds a new data store, so separate table forms never share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaFeeResultTableForm(dataStore, this.getModelId());
	}
		
	protected void clearSearch() {
	}
	/**
	 * Null here means the view has no search form.
	 */
	public EOTSearchForm createSearchForm() {
		
		return null;
	}

	
	@Override
	public EOTEntity getEOTEntity() {
		return new SaFeeResult();
	}
	@Override
	public EOTForm createQueryForm() {
		return new SaFeeResultQueryForm(new SaFeeResultQuery(), this.getModelId());
	}
	
	
	
	
}
