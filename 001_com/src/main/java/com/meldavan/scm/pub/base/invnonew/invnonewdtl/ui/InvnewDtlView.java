/*
 * Master view for InvnewDtl under model id "invnewDtl". It builds the property form, a table form
 * over a fresh empty data store, and a query form from a new InvnewDtlQuery. It provides no search
 * form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtlQuery;

public class InvnewDtlView extends AbstractMasterView{

	
	public String getModelId() {
		return "invnewDtl";
	}
	
	public EOTForm getPropertyForm() {
		return new InvnewDtlForm(new InvnewDtl(),getModelId());
	}
	
	/**
	 * Each call creates a new EOTDataStore, so table forms from separate calls share no loaded
	 * rows.
	 */
	public EOTTableForm getTableForm(){
    	EOTDataStore dataStore = new EOTDataStore();
		return new InvnewDtlTableForm(dataStore, getModelId());
	}
	@Override
	protected void clearSearch() {	
	}
	
	/**
	 * Null here means the view shows no search form. Query input goes through createQueryForm
	 * instead.
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		
		return new InvnewDtl();
	}
	
	public EOTForm createQueryForm() {
		return new InvnewDtlQueryForm(new InvnewDtlQuery(),getModelId());
	}
	
	
}
