/*
 * Master view for StoreOfDoctor, with every form keyed by the model id returned from getModelId.
 * It supplies a table form over its own data store, an editing form and a query form bound to a
 * new StoreOfDoctorQuery. It has no search form.
 */
package com.meldavan.scm.retail.base.doctor.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor;
import com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctorQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreOfDoctorView extends AbstractMasterView{
     
 
    
	public String getModelId() {
		return "storeOfDoctor";
	}

	public EOTForm getPropertyForm() {
		return new StoreOfDoctorForm(new StoreOfDoctor(),this.getModelId());
	}
	
	/**
	 * Each call creates a new EOTDataStore, so table forms from separate calls share no loaded
	 * data.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new StoreOfDoctorTableForm(dataStore, this.getModelId());
	}
	
	/**
	 * Left empty because createSearchForm returns null, so there are no search fields to clear.
	 */
	protected void clearSearch(){
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new StoreOfDoctor();
	}

	public EOTForm createQueryForm() {
		return new StoreOfDoctorQueryForm(new StoreOfDoctorQuery(), this.getModelId());
	}
	
    private Logger logger = LoggerFactory.getLogger(StoreOfDoctorView.class);
}
