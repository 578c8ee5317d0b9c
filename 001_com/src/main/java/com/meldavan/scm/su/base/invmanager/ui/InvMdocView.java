/*
 * Master view for invMdoc that supplies the InvMdoc entity, the edit form, the table form and the
 * query form, all under the model id "invMdoc". It has no separate search form.
 */
package com.meldavan.scm.su.base.invmanager.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;
import com.meldavan.scm.su.base.invmanager.domain.InvMdocQuery;

public class InvMdocView extends AbstractMasterView {
	
	public String getModelId() {
		return "invMdoc";
	}
 
	public EOTForm getPropertyForm() {
		return new InvMdocForm(new InvMdoc(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new InvMdocTableForm(dataStore,this.getModelId());
	}
	
	/**
	 * Left empty because the view creates no search form that would need clearing.
	 */
	protected void clearSearch() {

	}

	
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity(){
		return new InvMdoc();
	}
	public EOTForm createQueryForm(){
		return new InvMdocQueryForm(new InvMdocQuery(),getModelId());
	}
}
