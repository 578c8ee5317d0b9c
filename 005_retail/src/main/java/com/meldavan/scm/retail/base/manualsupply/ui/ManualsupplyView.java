/*
 * Master view for manual supply documents, which creates the table, property, search and query
 * forms under the one model id "manualsupply".
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyQuery;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 手工调配 view
*/
public class ManualsupplyView extends AbstractMasterView {

	public String getModelId() {
		return "manualsupply";
	}

	/**
	 * The property form and all the other forms built here share the id returned by getModelId.
	 */
	public EOTForm getPropertyForm() {
		return new ManualsupplyForm(new Manualsupply(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Every call builds a new table form backed by a fresh, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new ManualsupplyTableForm(dataStore, getModelId());
	}

	/**
	 * Clearing the search has no effect in this view.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return new ManualsupplySearchForm(new ManualsupplySearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Manualsupply();
	}
	
	private Logger logger = LoggerFactory.getLogger(ManualsupplyView.class);
	
	public EOTForm createQueryForm() {
		return new ManualsupplyQueryForm(new ManualsupplyQuery(),getModelId());
	}



}
