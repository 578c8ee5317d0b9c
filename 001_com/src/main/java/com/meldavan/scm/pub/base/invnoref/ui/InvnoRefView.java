/*
 * Connects the "invnoRef" model to the platform's master-view screen. The view supplies a property
 * form, a table form over a new empty data store, a query form and a blank entity, all keyed by
 * the same model id. It offers no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefQuery;

public class InvnoRefView extends AbstractMasterView {

	public InvnoRefView() {
		super();
	}

	public String getModelId(){
		return "invnoRef";
	}

	public EOTForm getPropertyForm(){
		return new InvnoRefForm(new InvnoRef(),getModelId());
	}
	/**
	 * A fresh, empty store is created on every call, so the table form starts with no rows until
	 * the platform loads them.
	 */
	public EOTTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		return new InvnoRefTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new InvnoRef();
	}
	
	public EOTForm createQueryForm() {
		return new InvnoRefQueryForm(new InvnoRefQuery(),getModelId());
	}
}
