/*
 * Configures the master view for QueryRecipesa. Every form it builds uses getModelId's value as
 * its suffix, and the table form starts on an empty EOTDataStore. Query criteria come from a
 * QueryRecipesaQueryForm over a blank QueryRecipesaQuery, and no separate search form is created.
 */
package com.meldavan.scm.retail.gsp.recipesa.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa;
import com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesaQuery;

/**
 * This class provides a way to configure a view.
 * 
 * @files com.meldavan.scm.retail.gsp.recipesa.domain.QueryRecipesa
 */
public class QueryRecipesaView extends AbstractMasterView {

	public String getModelId() {
		// Single source of the suffix for every form this view builds, so changing it renames all
		// of them together.
		return "queryRecipesa";
	}

	/**
	 * Creates and retrieves input form for object to be maintained
	 */
	public EOTForm getPropertyForm() {
		return new QueryRecipesaForm(new QueryRecipesa(), getModelId());
	}


	/**
	 * Creates and retrieves table form for object to be maintained
	 */
	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new, empty store, so each table form starts without rows.
		EOTDataStore tabStore =  new EOTDataStore();
		return new QueryRecipesaTableForm(tabStore, getModelId());
	}

	/**
	 * Empty body: no search state is reset here.
	 */
	protected void clearSearch(){
		
	}
	
	public EOTSearchForm createSearchForm() {
		// Returns null, so there is no search form; criteria are entered through createQueryForm.
		return null;
	}

	public EOTEntity getEOTEntity() {
		// Returns a new blank entity on every call.
		return new QueryRecipesa();
	}
	
	public EOTForm createQueryForm() {
		// The blank criteria object is filled in by the user through this form.
		return new QueryRecipesaQueryForm(new QueryRecipesaQuery(), getModelId());
	}
	
}
