/*
 * Stand-alone master view for the "planStoreKeepDtl" model that builds a detail table, a detail
 * property form and a detail query form, all keyed by the same model id. It creates no search
 * form, and clearSearch does nothing.
 */
package com.meldavan.scm.gsp.base.planstore.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtlQuery;

public class PlanStoreKeepDtlView extends AbstractMasterView  {
 
	protected void clearSearch() {
		
	}
 
	public String getModelId() {
		return "planStoreKeepDtl";
	}

	public EOTForm getPropertyForm() {
		return new PlanStoreKeepDtlForm(new PlanPhysicConserveDtl(),
				getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// A new, empty data store is built on each call, so every table gets its own row store.
		return new PlanStoreKeepDtlTableForm(dataStore, getModelId());
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new PlanPhysicConserveDtl();
	}

	public EOTForm createQueryForm() {
		return new PlanStoreKeepDtlQueryForm(new PlanPhysicConserveDtlQuery(),
				getModelId());
	}

}
