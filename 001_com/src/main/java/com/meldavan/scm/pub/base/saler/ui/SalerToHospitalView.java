/*
 * Provides a standalone master view for saler-to-hospital rows under model id salerToHospital. It
 * supplies the property form, a table form on a new data store, a blank entity, and a query form
 * backed by SalerToHospitalQuery.
 */
package com.meldavan.scm.pub.base.saler.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.saler.domain.SalerToHospital;
import com.meldavan.scm.pub.base.saler.domain.SalerToHospitalQuery;

/**
 * 业务员医院分配视图
 */
public class SalerToHospitalView extends AbstractMasterView {
	
	public SalerToHospitalView() {}
	
	public String getModelId() {
		return "salerToHospital";
	}
	
	public EOTForm getPropertyForm() {
		return new SalerToHospitalForm(new SalerToHospital(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call returns a new table form with its own empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new SalerToHospitalTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// This view offers no search form, and clearSearch above does nothing.
		return null;
	}
	
    public EOTEntity getEOTEntity(){
        return new SalerToHospital();
    }
	
	public EOTForm createQueryForm() {
        return new SalerToHospitalQueryForm(new SalerToHospitalQuery(), getModelId());
    }
}
