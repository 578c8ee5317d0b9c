/*
 * Master view that ties the Sudiffefundm screen together under the model id "sudiffefundm", which
 * every form it creates receives. It supplies a property form over a new Sudiffefundm, a table
 * form on a fresh EOTDataStore, and a query form over an empty SudiffefundmQuery. It supplies no
 * search form, and its clearSearch override does nothing.
 */
package com.meldavan.scm.su.base.sudiffefundm.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm;
import com.meldavan.scm.su.base.sudiffefundm.domain.SudiffefundmQuery;

/**
 * this class used to create View includes Query TableForm and PropertyForm
 * etc...
 * 
 * 
 */
public class SudiffefundmView extends AbstractMasterView {
	/**
	 * This Method returns id of this view. WARNING!!!The return value(model id)
	 * must consist with Spring application Context Config.xml file, or the view
	 * could not run on GUI!
	 * 
	 * @see com.meldavan.platform.mvc.view.AbstractView#getModelId()
	 */
	public String getModelId() {
		// Every form built below takes this id, so changing it changes the id of all of them.
		return "sudiffefundm";
	}

	public EOTForm getPropertyForm() {
		return new SudiffefundmForm(new Sudiffefundm(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new, empty data store, so table forms from separate calls never
		// share loaded rows.
		return new SudiffefundmTableForm( dataStore,
				getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		// Null here means this view has no search form.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Sudiffefundm();
	}

	public EOTForm createQueryForm() {
		return new SudiffefundmQueryForm(new SudiffefundmQuery(), getModelId());
	}

}
