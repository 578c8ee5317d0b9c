/*
 * Master view for invoice queries under model id suinvoQuery. It wires together a table form over
 * a new empty data store, a property form for a new SuinvoQuery, and a query form backed by a
 * fresh SuinvoQueryQuery.
 */
package com.meldavan.scm.pub.suinvoicequery.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQuery;
import com.meldavan.scm.pub.suinvoicequery.domain.SuinvoQueryQuery;

public class SuinvoQueryView extends AbstractMasterView {
	public String getModelId() {
		return "suinvoQuery";
	}
	
	public EOTForm getPropertyForm() {
		return new SuinvoQueryForm(new SuinvoQuery(),getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuinvoQueryTableForm(dataStore,getModelId());
	}
	
	/**
	 * Empty, so clearing the search resets nothing in this view.
	 */
	protected void clearSearch(){
	}
	
	/**
	 * Returns null: this view has no search form, and its criteria come from createQueryForm.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new SuinvoQuery();
	}
	
	public EOTForm createQueryForm() {
		return new SuinvoQueryQueryForm(new SuinvoQueryQuery(),getModelId());
	}
}
