/*
 * Master view for model id surefundm. It wires together the Surefundm entity, its property form, a
 * table form on a new empty EOTDataStore, and a query form over a fresh SurefundmQuery. No search
 * form is provided, and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.surefundm.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.surefundm.domain.Surefundm;
import com.meldavan.scm.su.base.surefundm.domain.SurefundmQuery;

public class SurefundmView extends AbstractMasterView {
	public String getModelId() {
		return "surefundm";
	}
	public EOTForm getPropertyForm(){
		return new SurefundmForm(new Surefundm(),getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so table forms created by separate calls share no
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SurefundmTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch() {
		
	}


	public EOTSearchForm createSearchForm() {
	    return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new Surefundm();
	}
	
	public EOTForm createQueryForm() {
		return new SurefundmQueryForm(new SurefundmQuery(), getModelId());
	}
}
