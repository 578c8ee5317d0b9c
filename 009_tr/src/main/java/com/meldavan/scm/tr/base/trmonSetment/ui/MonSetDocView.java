/*
 * Screen for settlement documents under the model id monSetDoc. It supplies the edit form, a table
 * backed by a new data store, a blank entity and a query form over MonSetDocQuery.
 */
package com.meldavan.scm.tr.base.trmonSetment.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDocQuery;

public class MonSetDocView extends AbstractMasterView {
	public String getModelId() {
		return "monSetDoc";
	}
	
	public EOTForm getPropertyForm() {
		return new MonSetDocForm(new MonSetDoc(), getModelId());
	}
	/**
	 * Each call makes a new empty data store, so two tables from this view never share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new MonSetDocTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
	}
	@Override
	public EOTSearchForm createSearchForm() {
		// Returns null, so this view supplies no search form and relies on createQueryForm.
		return null;
	}
	
    public EOTEntity getEOTEntity(){
	   return new MonSetDoc();
	}
	@Override
	public EOTForm createQueryForm() {
		return new MonSetDocQueryForm(new MonSetDocQuery(),  getModelId());
	}
}
