/*
 * Assembles the master view for the suSetInit model. It supplies a property form, search form,
 * query form and a SuSetInitTableForm over a fresh data store, all keyed by the same model id,
 * with SuProSetment as the entity type.
 */
package com.meldavan.scm.pub.init.suSetInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentQuery;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetInitView extends AbstractMasterView {

	public String getModelId() {
		return "suSetInit";
	}

	public EOTForm getPropertyForm() {
		return new SuSetInitForm(new SuProSetment(), getModelId());
	}

	/**
	 * Each call creates a new data store and a new table form.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuSetInitTableForm(dataStore, getModelId());
	}

	/**
	 * Clearing the search does nothing in this view.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new SuSetInitSearchForm(new SuProSetmentSearch(), getModelId());
	}
	
	public EOTEntity getEOTEntity(){
		return new SuProSetment();
	}
	
	/**
	 * This view returns SuSetInitQueryForm, whereas the table form builds SuInitQueryForm.
	 */
	public EOTForm createQueryForm() {
		return new SuSetInitQueryForm(new SuProSetmentQuery(),getModelId());
	}
	
    private Logger logger = LoggerFactory.getLogger(SuSetInitView.class);
    
}
