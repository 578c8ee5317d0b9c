/*
 * Master view for medicine reject records, which AbstractMasterView assembles from the factory
 * methods here. Every form is keyed by the model id medicineReject. The search and query forms
 * work on their own MedicineRejectSearch and MedicineRejectQuery entities, and getEOTEntity
 * supplies a blank MedicineReject.
 */
package com.meldavan.scm.gsp.base.medicinereject.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineReject;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineRejectQuery;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineRejectSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicineRejectView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "medicineReject";
	}
 
	@Override
	public EOTForm getPropertyForm() {
		return new MedicineRejectForm(new MedicineReject(), getModelId());
	}

	/**
	 * Each call builds a new table over a fresh, empty data store, so two calls never share rows.
	 */
	@Override
	public EOTTableForm getTableForm() {
		 EOTDataStore dataStore = new EOTDataStore();
		 
		 MedicineRejectTableForm tableForm = new MedicineRejectTableForm(dataStore,getModelId());
		 return tableForm ;
	}

	@Override
	protected void clearSearch() {
		
	}
	/**
	 * The search form gets a new MedicineRejectSearch each time, not the entity used by the table.
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return new MedicineRejectSearchForm(new MedicineRejectSearch(), getModelId()); 
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		return new MedicineReject();
	}
	
	
	@Override
	public EOTForm createQueryForm() {
		return new MedicineRejectQueryForm(new MedicineRejectQuery(), getModelId());
	}
	 private Logger logger = LoggerFactory.getLogger(MedicineRejectView.class);
	
}
