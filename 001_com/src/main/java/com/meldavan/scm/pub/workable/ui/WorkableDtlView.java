/*
 * Supplies the platform master view for WorkableDtl records. Each factory method builds a fresh
 * property form, table form, query form or entity, and all of them are keyed by the same model id
 * "workableDtl", which ties them to one model.
 */
package com.meldavan.scm.pub.workable.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.workable.domain.WorkableDtl;
import com.meldavan.scm.pub.workable.domain.WorkableDtlQuery;

/**
 * MasterView of WorkableDtl
 *
 */
public class WorkableDtlView extends AbstractMasterView{

	@Override
	public String getModelId() {
		
		return "workableDtl";
	}

	@Override
	public EOTForm getPropertyForm() {
	
		// Every call backs the property form with a new blank WorkableDtl, so no edits carry over
		// between forms.
		return new WorkableDtlForm(new WorkableDtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore datastore = new EOTDataStore();
		// The table form always starts on an empty new data store.
		return new WorkableDtlTableForm(datastore,getModelId());
	}

	@Override
	protected void clearSearch() {
		//do nothing
	}

	/** 
     * Not implemented; always returns null.
     */
	@Override
	public EOTSearchForm createSearchForm() {
		
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
	
		return new WorkableDtl();
	}
	@Override
	public EOTForm createQueryForm() {
	
		return new WorkableDtlQueryForm(new WorkableDtlQuery(),this.getModelId());
	}

}
