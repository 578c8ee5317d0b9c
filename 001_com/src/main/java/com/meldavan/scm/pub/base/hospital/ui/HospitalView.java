/*
 * Master view that wires the hospital screens under model id hospital: an edit form, a table with
 * a new data store, a search form over HospitalSearch, a query form over HospitalQuery, and new
 * Hospital entities.
 */
package com.meldavan.scm.pub.base.hospital.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.hospital.domain.Hospital;
import com.meldavan.scm.pub.base.hospital.domain.HospitalQuery;
import com.meldavan.scm.pub.base.hospital.domain.HospitalSearch;

public class HospitalView extends AbstractMasterView{
	
	public String getModelId() {
		return "hospital";
	}

	public EOTForm getPropertyForm() {
		return new HospitalForm(new Hospital(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call makes a new data store, so no table form shares one with an earlier table
		// form.
		EOTDataStore dataStore = new EOTDataStore();
		return new HospitalTableForm(dataStore, this.getModelId());
	}

	/**
	 * Clearing the search does nothing for this view.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new HospitalSearchForm(new HospitalSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Hospital();
	}

	public EOTForm createQueryForm() {
		return new HospitalQueryForm(new HospitalQuery(), this.getModelId());
	}
 

}
