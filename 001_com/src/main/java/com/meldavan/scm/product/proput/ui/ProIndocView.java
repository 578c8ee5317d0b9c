/*
 * Master view for the proIndoc model. It builds ProIndocTableForm for the list, ProIndocForm for
 * editing, and ProIndocQueryForm over a ProIndocQuery for searching, all under the model id
 * proIndoc. No search form is created and clearSearch does nothing, so the query form is the only
 * search input.
 */
package com.meldavan.scm.product.proput.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proput.domain.ProIndoc;
import com.meldavan.scm.product.proput.domain.ProIndocQuery;

public class ProIndocView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "proIndoc";
	}
	
	@Override 
	public EOTForm getPropertyForm() {
		 
		ProIndocForm proIndocForm = new ProIndocForm(new ProIndoc(), getModelId());
		return proIndocForm;
	}
	
	@Override
	public EOTTableForm getTableForm() {
			 
		EOTDataStore dataStore = new EOTDataStore();		
		// Each call builds a new table with a fresh, empty data store.
		return new ProIndocTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}
	
	@Override
	public EOTSearchForm createSearchForm(){
		return null;
	}
	
	@Override
	public EOTEntity getEOTEntity(){
		return new ProIndoc();
	}
	
	@Override
	public EOTForm createQueryForm(){
		ProIndocQueryForm proIndocQueryForm = new ProIndocQueryForm(new ProIndocQuery(), getModelId());
		return proIndocQueryForm;
	}
}
