/*
 * Wires the medicine press module into the master-view framework. It returns the table, property,
 * search and query forms plus an empty entity, all keyed by the model id "medicinePress".
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePress;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePressQuery;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePressSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicinePressView extends AbstractMasterView{

	public String getModelId () {
		return "medicinePress";
	}

    public EOTForm getPropertyForm () {
		return new MedicinePressForm(new MedicinePress(),getModelId ());
    }

	/**
	 * A new empty data store is created on each call, so every table form this returns starts with
	 * no rows.
	 */
	public EOTTableForm getTableForm () {
	    EOTDataStore dataStore = new EOTDataStore();

		return new MedicinePressTableForm(dataStore, getModelId ());
	}


	protected void clearSearch () {

	}

  	public EOTSearchForm createSearchForm(){

        return new MedicinePressSearchForm(new MedicinePressSearch(),getModelId());
  	}

  	public EOTEntity getEOTEntity(){
       return new MedicinePress();
   }

    public EOTForm createQueryForm() {
    	return new MedicinePressQueryForm(new MedicinePressQuery(),getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(MedicinePressView.class);
}
