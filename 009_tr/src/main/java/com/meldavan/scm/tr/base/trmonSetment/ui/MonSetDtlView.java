/*
 * Standalone screen for settlement detail rows under the model id monSetDtl. It supplies the edit
 * form, a table backed by a new data store, a blank entity and a query form over MonSetDtlQuery.
 */
package com.meldavan.scm.tr.base.trmonSetment.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtlQuery;

public class MonSetDtlView extends AbstractMasterView {
	public String getModelId() {
		return "monSetDtl";
	}
	
	public EOTForm getPropertyForm() {
		return new MonSetDtlForm(new MonSetDtl(), getModelId());
	}
	/**
	 * Each call makes a new empty data store, so two tables from this view never share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new MonSetDtlTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
	}
	@Override
	public EOTSearchForm createSearchForm() {
		// Returns null, so this view supplies no search form and relies on createQueryForm.
		return null;
	}
	
    public EOTEntity getEOTEntity(){
	   return new MonSetDtl();
	}
	@Override
	public EOTForm createQueryForm() {
		return new MonSetDtlQueryForm(new MonSetDtlQuery(),  getModelId());
	}
}
